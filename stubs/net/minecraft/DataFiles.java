// Stand-in for the game's resource manager: reads JSON data files from the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataFiles {
    /** Every file of that path on the classpath, as tags are merged from all packs. */
    public static List<JsonObject> all(String path) {
        List<JsonObject> files = new ArrayList<>();
        try {
            for (URL url : Collections.list(DataFiles.class.getClassLoader().getResources(path)))
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    files.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }

    /** Where data of that kind for that id lies: data/<namespace>/<kind>/<path>.json. */
    public static String path(String kind, class_2960 id) {
        return "data/" + id.namespace() + "/" + kind + "/" + id.path() + ".json";
    }

    /** The first file of that path, or null when there is none. */
    public static JsonObject one(String path) {
        List<JsonObject> files = all(path);
        return files.isEmpty() ? null : files.get(0);
    }
}
