/*
 * Registers four block entity types under the "mcomitem" namespace in class_7923.field_41181 and
 * keeps each in a lateinit field. Each type is built from its entity constructor and a block from
 * ModBlocks. initialize must run before any field is read, because reading one earlier throws
 * UninitializedPropertyAccessException. Entity constructors such as PowerGeneratorBlockEntity's
 * read these fields, so creating an entity first also fails.
 */
package com.welrolix.block.entity

import com.welrolix.block.ModBlocks

import net.fabricmc.fabric.api.`object`.builder.v1.block.entity.FabricBlockEntityTypeBuilder
import net.minecraft.class_2378
import net.minecraft.class_2591
import net.minecraft.class_2960
import net.minecraft.class_7923

object ModBlockEntities {
    lateinit var REPAIR_STATION: class_2591<RepairStationBlockEntity>
    lateinit var TRASH_BIN_BLOCK_ENTITY: class_2591<TrashBinBlockEntity>
    lateinit var POWER_GENERATOR: class_2591<PowerGeneratorBlockEntity>

    fun initialize() {
        REPAIR_STATION = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("mcomitem", "repair_station"),
            FabricBlockEntityTypeBuilder.create(::RepairStationBlockEntity, ModBlocks.REPAIR_STATION).build()
        )
        // RepairStationBlockEntity.TYPE gets a copy of the type, so it is only set once this line
        // has run.
        RepairStationBlockEntity.TYPE = REPAIR_STATION

        TRASH_BIN_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("mcomitem", "trash_bin"),
            FabricBlockEntityTypeBuilder.create(::TrashBinBlockEntity, ModBlocks.TRASH_BIN).build()
        )

        POWER_GENERATOR = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("mcomitem", "power_generator"),
            FabricBlockEntityTypeBuilder.create(::PowerGeneratorBlockEntity, ModBlocks.POWER_GENERATOR).build()
        )

        WIRELESS_CHARGER = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("mcomitem", "wireless_charger"),
            FabricBlockEntityTypeBuilder.create(::WirelessChargerBlockEntity, ModBlocks.WIRELESS_CHARGER).build()
        )
    }

    /**
     * This field is declared below initialize but is still assigned by it, like the other three.
     */
    lateinit var WIRELESS_CHARGER: class_2591<WirelessChargerBlockEntity>
}
