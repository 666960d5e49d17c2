package com.welrolix.item

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.minecraft.class_1792
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_7706
import net.minecraft.class_7923
import net.minecraft.class_7924

/**
 * Each field below goes through registerItem when this object first loads, so items register in
 * declaration order.
 */
object ModItems {

    // ── Weapons and tools: durability of a vanilla tier, so hits and extra blocks wear them ──
    val BRONZE_SWORD: class_1792 = registerItem("bronze_sword", ::BronzeSwordItem, class_1792.class_1793().method_7895(250))
    val STAR_SWORD: class_1792 = registerItem("star_sword", ::StarSwordItem, class_1792.class_1793().method_7895(1561))
    val RNG_SWORD: class_1792 = registerItem("rng_sword", ::RngSwordItem, class_1792.class_1793().method_7895(1561))
    val WIDE_PICKAXE: class_1792 = registerItem("wide_pickaxe", ::WidePickaxeItem, class_1792.class_1793().method_7895(250))

    // Used charges are kept as damage, so the max damage is the charge count.
    val HEAL_INJECTOR: class_1792 = registerItem("heal_injector", ::HealInjectorItem, class_1792.class_1793().method_7895(HealInjectorItem.MAX_CHARGES))
    val TOOL_LINKER: class_1792 = registerItem("tool_linker", ::ToolLinkerItem)

    // ── Repair Station supplies: the station tells kits apart by instance, modules by class ──
    val REPAIR_KIT_T1: class_1792 = registerItem("repair_kit_t1", ::RepairKitItem)
    val REPAIR_KIT_T2: class_1792 = registerItem("repair_kit_t2", ::RepairKitItem)
    val REPAIR_STATION_CHARGE_MODULE: class_1792 = registerItem("repair_station_charge_module", ::RepairStationChargeModuleItem)
    val REPAIR_STATION_SPEED_MODULE: class_1792 = registerItem("repair_station_speed_module", ::RepairStationSpeedModuleItem)

    /**
     * Registers an item under mcomitem:<name>, its settings carrying the same key, and returns the
     * registered instance.
     */
    private fun registerItem(
        name: String,
        factory: (class_1792.class_1793) -> class_1792,
        settings: class_1792.class_1793 = class_1792.class_1793()
    ): class_1792 {
        val key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("mcomitem", name))
        return class_2378.method_39197(class_7923.field_41178, key, factory(settings.method_63686(key)))
    }

    /**
     * Calling this first loads the object, so all items exist before these listeners are added.
     */
    fun initialize() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register { group ->
            group.method_45421(BRONZE_SWORD)
            group.method_45421(STAR_SWORD)
            group.method_45421(RNG_SWORD)
            group.method_45421(HEAL_INJECTOR)
        }

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register { group ->
            group.method_45421(WIDE_PICKAXE)
            group.method_45421(TOOL_LINKER)
        }

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register { group ->
            group.method_45421(REPAIR_KIT_T1)
            group.method_45421(REPAIR_KIT_T2)
            group.method_45421(REPAIR_STATION_CHARGE_MODULE)
            group.method_45421(REPAIR_STATION_SPEED_MODULE)
        }
    }
}
