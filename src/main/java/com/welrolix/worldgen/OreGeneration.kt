/*
 * Sets up tin ore generation in the overworld: two keys name the placed features by identifier,
 * and initialize passes each key to the Fabric biome modification API. Nothing is added until
 * initialize runs.
 */
package com.welrolix.worldgen

import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors
import net.minecraft.class_2893
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_6796
import net.minecraft.class_7924

object OreGeneration {

    /**
     * The key only refers to a feature by its identifier, so the identifier must match the
     * feature's registered name exactly.
     */
    private val TIN_ORE_PLACED: class_5321<class_6796> = class_5321.method_29179(
        class_7924.field_41245,
        class_2960.method_60655("mcomitem", "tin_ore"),
    )

    /**
     * Same registry as the tin key; only the path differs.
     */
    private val DEEPSLATE_TIN_ORE_PLACED: class_5321<class_6796> = class_5321.method_29179(
        class_7924.field_41245,
        class_2960.method_60655("mcomitem", "deepslate_tin_ore"),
    )

    // Adds both placed ore features to the underground ores step of every overworld biome
    fun initialize() {
        BiomeModifications.addFeature(
            BiomeSelectors.foundInOverworld(),
            class_2893.class_2895.field_13176,
            TIN_ORE_PLACED,
        )

        // Each addFeature call takes one feature key, so the deepslate variant needs its own call
        // with the same selector and step.
        BiomeModifications.addFeature(
            BiomeSelectors.foundInOverworld(),
            class_2893.class_2895.field_13176,
            DEEPSLATE_TIN_ORE_PLACED,
        )
    }
}
