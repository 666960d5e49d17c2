// Stand-in for Minecraft's TagKey. Membership comes from the tag's data files of that name on the
// classpath, data/<ns>/tags/<registry>/<path>.json, whose values are ids.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public boolean contains(class_2960 entry) {
        for (JsonObject file : DataFiles.all(DataFiles.path("tags/" + registry.value().path(), id)))
            for (JsonElement value : file.getAsJsonArray("values"))
                if (class_2960.parse(value.getAsString()).equals(entry)) return true;
        return false;
    }
}
