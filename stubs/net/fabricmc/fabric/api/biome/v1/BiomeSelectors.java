// Stand-in for Fabric API's BiomeSelectors; a selector here is asked about a dimension's id.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;
import net.minecraft.class_2960;

public final class BiomeSelectors {
    public static final class_2960 OVERWORLD = class_2960.method_60655("minecraft", "overworld");

    public static Predicate<class_2960> foundInOverworld() { return OVERWORLD::equals; }
}
