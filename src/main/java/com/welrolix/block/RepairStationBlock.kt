/*
 * Uses the same block-entity wiring as the generator block, with RepairStationBlockEntity: one
 * entity per position, a ticker only when world.method_8608() is false, and use forwarded to
 * onUse. It also overrides method_66388 so that slot 0 of the entity's inventory is dropped at pos
 * before the superclass logic runs.
 */
package com.welrolix.block

import com.welrolix.block.entity.RepairStationBlockEntity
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
import net.minecraft.class_3218
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_5558

class RepairStationBlock(settings: class_4970.class_2251) : class_2248(settings), class_2343 {

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 {
        return RepairStationBlockEntity(pos, state)
    }

    override fun <T : class_2586> method_31645(
        world: class_1937,
        state: class_2680,
        type: class_2591<T>
    ): class_5558<T>? {
        if (world.method_8608()) return null
        return class_5558 { w, p, s, be ->
            RepairStationBlockEntity.tick(w, p, s, be as RepairStationBlockEntity)
        }
    }

    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269 {
        // When method_8608() is true the call reports field_5812 without reaching the entity, so
        // onUse runs only on the other side.
        if (world.method_8608()) return class_1269.field_5812
        val be = world.method_8321(pos) as? RepairStationBlockEntity ?: return class_1269.field_5811
        be.onUse(player)
        return class_1269.field_5812
    }

    // Drops the stored item when the block is removed
    override fun method_66388(state: class_2680, world: class_3218, pos: class_2338, moved: Boolean) {
        // The entity is looked up before the super call at the end; only slot 0 is checked, and an
        // empty stack drops nothing.
        val be = world.method_8321(pos) as? RepairStationBlockEntity
        if (be != null) {
            val stack = be.inventory.method_5438(0)
            if (!stack.method_7960()) {
                method_9577(world, pos, stack)
            }
        }
        super.method_66388(state, world, pos, moved)
    }

    override fun method_9604(state: class_2680): class_2464 {
        return class_2464.field_11458
    }
}
