/*
 * Defines a block that creates a WirelessChargerBlockEntity at its position, ticks it through that
 * entity's static tick and passes player use to the entity's onUse. Both ticking and use are
 * skipped when world.method_8608() is true.
 */
package com.welrolix.block

import com.welrolix.block.entity.WirelessChargerBlockEntity

import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2464
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_5558

class WirelessChargerBlock(settings: class_4970.class_2251) : class_2248(settings), class_2343 {

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 =
        WirelessChargerBlockEntity(pos, state)

    override fun <T : class_2586> method_31645(
        world: class_1937, state: class_2680, type: class_2591<T>
    ): class_5558<T>? {
        // Returning null leaves this side with no ticker, so the entity's tick only runs where
        // method_8608 is false.
        if (world.method_8608()) return null
        // The lambda casts each entity without checking `type`, which relies on method_10123
        // creating only WirelessChargerBlockEntity.
        return class_5558 { w, p, s, e ->
            WirelessChargerBlockEntity.tick(w, p, s, e as WirelessChargerBlockEntity)
        }
    }

    override fun method_55766(
        state: class_2680, world: class_1937, pos: class_2338,
        player: class_1657, hit: class_3965
    ): class_1269 {
        if (world.method_8608()) return class_1269.field_5812
        // If no WirelessChargerBlockEntity sits at pos, the call returns field_5811 and onUse is
        // not called.
        val entity = world.method_8321(pos) as? WirelessChargerBlockEntity
            ?: return class_1269.field_5811
        entity.onUse(player)
        return class_1269.field_5812
    }

    @Suppress("OVERRIDE_DEPRECATION") override fun method_9604(state: class_2680) = class_2464.field_11458
}
