/*
 * Declares six blocks, each registered together with a matching class_1747 block item under the
 * same mcomitem id. It also adds them to two Fabric item-group entry lists. The vals are set in
 * declaration order the first time ModBlocks is touched, so registration happens then and not in
 * initialize(). initialize() only hooks two ItemGroupEvents listeners: the two ores go to one
 * group and the other four blocks to the second.
 */
package com.welrolix.block

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2431
import net.minecraft.class_2498
import net.minecraft.class_2960
import net.minecraft.class_3620
import net.minecraft.class_4970
import net.minecraft.class_5321
import net.minecraft.class_6019
import net.minecraft.class_7706
import net.minecraft.class_7923
import net.minecraft.class_7924

/**
 * Each val runs registerBlock during object initialization, top to bottom, so all six blocks and
 * their items exist once anything reads ModBlocks. The two ores share the class_6019 range 2..5
 * and differ only in map color, the first float (3.0 vs 4.5) and sound group. The generator and
 * charger add a method_9631 lambda that ignores the state and yields 7 and 4 respectively.
 */
object ModBlocks {

    // ── 主世界錫礦石 ──
    val TIN_ORE: class_2248 = registerBlock("tin_ore") { key ->
        class_2431(
            class_6019.method_35017(2, 5),
            class_4970.class_2251.method_9637()
                .method_63500(key)
                .method_31710(class_3620.field_16023)
                .method_36557(3.0f)
                .method_36558(3.0f)
                .method_29292()
                .method_9626(class_2498.field_11544)
        )
    }

    // ── 深板岩錫礦石 ──
    val DEEPSLATE_TIN_ORE: class_2248 = registerBlock("deepslate_tin_ore") { key ->
        class_2431(
            class_6019.method_35017(2, 5),
            class_4970.class_2251.method_9637()
                .method_63500(key)
                .method_31710(class_3620.field_33532)
                .method_36557(4.5f)
                .method_36558(3.0f)
                .method_29292()
                .method_9626(class_2498.field_29033)
        )
    }

    // ── 維修台 ──
    val REPAIR_STATION: class_2248 = registerBlock("repair_station") { key ->
        RepairStationBlock(
            class_4970.class_2251.method_9637()
                .method_63500(key)
                .method_31710(class_3620.field_16005)
                .method_36557(3.5f)
                .method_36558(6.0f)
                .method_29292()
                .method_9626(class_2498.field_11531)
        )
    }

    // ── 垃圾桶 ──
    val TRASH_BIN: class_2248 = registerBlock("trash_bin") { key ->
        TrashBinBlock(
            class_4970.class_2251.method_9637()
                .method_63500(key)
                .method_31710(class_3620.field_16005)
                .method_36557(2.5f)
                .method_36558(3.0f)
                .method_29292()
                .method_9626(class_2498.field_11533)
        )
    }

    // ── 電力發電機 ──
    val POWER_GENERATOR: class_2248 = registerBlock("power_generator") { key ->
        PowerGeneratorBlock(
            class_4970.class_2251.method_9637()
                .method_63500(key)
                .method_31710(class_3620.field_15987)
                .method_36557(3.5f)
                .method_36558(6.0f)
                .method_29292()
                .method_9626(class_2498.field_11533)
                .method_9631 { 7 }
        )
    }

    // ── 無線充電器 ──
    val WIRELESS_CHARGER: class_2248 = registerBlock("wireless_charger") { key ->
        WirelessChargerBlock(
            class_4970.class_2251.method_9637()
                .method_63500(key)
                .method_31710(class_3620.field_16026)
                .method_36557(2.5f)
                .method_36558(4.0f)
                .method_29292()
                .method_9626(class_2498.field_11533)
                .method_9631 { 4 }
        )
    }

    /**
     * Takes a factory instead of a finished block so that the block key exists first and can go
     * into the settings through method_63500 before the block is constructed.
     */
    private fun registerBlock(name: String, factory: (class_5321<class_2248>) -> class_2248): class_2248 {
        val id = class_2960.method_60655("mcomitem", name)
        // Block key and item key are built from the one id, so each block item carries its block's
        // name in a different registry.
        val blockKey = class_5321.method_29179(class_7924.field_41254, id)
        val itemKey = class_5321.method_29179(class_7924.field_41197, id)
        // The block is registered before the item below because the class_1747 wraps this exact
        // instance.
        val block = class_2378.method_39197(class_7923.field_41175, blockKey, factory(blockKey))
        class_2378.method_39197(
            class_7923.field_41178, itemKey,
            class_1747(block, class_1792.class_1793().method_63686(itemKey))
        )
        return block
    }

    /**
     * Only subscribes listeners; the entries are added later, whenever Fabric fires each group's
     * modify event, in the order listed.
     */
    fun initialize() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register { group ->
            group.method_45421(TIN_ORE)
            group.method_45421(DEEPSLATE_TIN_ORE)
        }

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register { group ->
            group.method_45421(REPAIR_STATION)
            group.method_45421(TRASH_BIN)
            group.method_45421(POWER_GENERATOR)
            group.method_45421(WIRELESS_CHARGER)
        }
    }
}
