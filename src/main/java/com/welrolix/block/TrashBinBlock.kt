/*
 * Block that passes its TrashBinBlockEntity to player.method_17355 on use and ticks that entity
 * through the instance method be.tick. Both happen only when world.method_8608() is false.
 */
package com.welrolix.block

import com.welrolix.block.entity.TrashBinBlockEntity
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
import net.minecraft.class_3908
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_5558

class TrashBinBlock(settings: class_4970.class_2251) : class_2248(settings), class_2343 {

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 {
        return TrashBinBlockEntity(pos, state)
    }

    override fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269 {
        // player.method_17355 is called only when the entity at pos implements class_3908;
        // field_5812 is returned in every case, including when method_8608() is true or no entity
        // is found.
        if (!world.method_8608()) {
            val be = world.method_8321(pos)
            if (be is class_3908) {
                player.method_17355(be)
            }
        }
        return class_1269.field_5812
    }

    override fun <T : class_2586> method_31645(
        world: class_1937,
        state: class_2680,
        type: class_2591<T>
    ): class_5558<T>? {
        // Unlike the other two blocks, this ticker uses an is-check, so an entity of another type
        // is skipped instead of failing a cast.
        return if (world.method_8608()) null else class_5558 { w, p, s, be ->
            if (be is TrashBinBlockEntity) be.tick(w, p, s)
        }
    }

    override fun method_9604(state: class_2680): class_2464 {
        return class_2464.field_11458
    }
}
