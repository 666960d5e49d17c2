package com.welrolix

import com.welrolix.block.ModBlocks
import com.welrolix.block.entity.ModBlockEntities
import com.welrolix.item.ModItems
import com.welrolix.worldgen.OreGeneration
import net.fabricmc.api.ModInitializer

object MoreCombatItem : ModInitializer {
    /**
     * The component comes first, before anything reads LINKER_SOURCE, and the blocks before the
     * block entity types that are built from them.
     */
    override fun onInitialize() {
        ModComponents.initialize()
        ModBlocks.initialize()
        ModItems.initialize()
        ModBlockEntities.initialize()
        OreGeneration.initialize()
    }
}
