// Stand-in for Fabric API's BiomeModifications: keeps each addition until it is applied.
package net.fabricmc.fabric.api.biome.v1;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.DataFiles;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private record Addition(Predicate<class_2960> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {}

    private static final List<Addition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<class_2960> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
        ADDITIONS.add(new Addition(selector, step, feature));
    }

    /**
     * Applies the additions to a dimension's biomes: the placed features each step gets. Fails
     * where a placed feature, or the configured feature it names, has no data file.
     */
    public static Map<class_2893.class_2895, List<class_2960>> apply(class_2960 dimension) {
        Map<class_2893.class_2895, List<class_2960>> steps = new EnumMap<>(class_2893.class_2895.class);
        for (Addition addition : ADDITIONS) {
            if (!addition.selector.test(dimension)) continue;
            class_2960 placed = addition.feature.value();
            JsonObject data = DataFiles.one(DataFiles.path("worldgen/placed_feature", placed));
            if (data == null) throw new IllegalStateException("No data for placed feature " + placed);
            class_2960 configured = class_2960.parse(data.get("feature").getAsString());
            if (DataFiles.one(DataFiles.path("worldgen/configured_feature", configured)) == null)
                throw new IllegalStateException("No data for configured feature " + configured + ", named by " + placed);
            steps.computeIfAbsent(addition.step, step -> new ArrayList<>()).add(placed);
        }
        return steps;
    }
}
