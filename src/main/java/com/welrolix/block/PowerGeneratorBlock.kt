/*
 * Block whose class_2343 hook creates a PowerGeneratorBlockEntity per position and ticks it
 * through the static PowerGeneratorBlockEntity.tick. It forwards a player's use to the entity's
 * onUse. Both the ticker and onUse apply only when world.method_8608() is false.
 */
package com.welrolix.block

import com.welrolix.block.entity.PowerGeneratorBlockEntity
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

class PowerGeneratorBlock(settings: class_4970.class_2251) : class_2248(settings), class_2343 {

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 {
        return PowerGeneratorBlockEntity(pos, state)
    }

    override fun <T : class_2586> method_31645(
        world: class_1937,
        state: class_2680,
        type: class_2591<T>
    ): class_5558<T>? {
        // Null leaves a world with method_8608() true without a ticker; otherwise the lambda casts
        // be with as, relying on this block creating only PowerGeneratorBlockEntity.
        if (world.method_8608()) return null
        return class_5558 { w, p, s, be ->
            PowerGeneratorBlockEntity.tick(w, p, s, be as PowerGeneratorBlockEntity)
        }
    }

    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269 {
        if (world.method_8608()) return class_1269.field_5812
        // If the entity at pos is missing or of another type, field_5811 is returned instead of
        // field_5812 and onUse is not called.
        val be = world.method_8321(pos) as? PowerGeneratorBlockEntity ?: return class_1269.field_5811
        be.onUse(player)
        return class_1269.field_5812
    }

    override fun method_9604(state: class_2680): class_2464 {
        return class_2464.field_11458
    }
}
