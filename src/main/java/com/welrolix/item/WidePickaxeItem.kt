package com.welrolix.item

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags
import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_3218

class WidePickaxeItem(settings: class_1792.class_1793) : class_1792(settings) {

    override fun method_7879(
        stack: class_1799,
        world: class_1937,
        state: class_2680,
        pos: class_2338,
        miner: class_1309
    ): Boolean {
        // Extra breaking happens only on the server and only for players.
        if (!world.method_8608() && miner is class_1657) {
            val serverWorld = world as? class_3218 ?: return true
            
            // The axis of the player's horizontal facing decides which plane the 3x3 wall lies in.
            val axis = miner.method_5735().method_10166()

            // The offsets leave out (0,0,0), the mined block itself, so eight neighbours remain.
            // If the axis is neither of the two listed, no extra blocks break.
            val extraBlocks = if (axis == class_2350.class_2351.field_11048) {
                // Facing along X: break a 3x3 wall varying Z (left/right) and Y (up/down)
                listOf(
                    class_2338(0, -1, -1), class_2338(0, -1, 0), class_2338(0, -1, 1),
                    class_2338(0,  0, -1),                       class_2338(0,  0, 1),
                    class_2338(0,  1, -1), class_2338(0,  1, 0), class_2338(0,  1, 1)
                )
            } else if (axis == class_2350.class_2351.field_11051) {
                // Facing along Z: break a 3x3 wall varying X (left/right) and Y (up/down)
                listOf(
                    class_2338(-1, -1, 0), class_2338(0, -1, 0), class_2338(1, -1, 0),
                    class_2338(-1,  0, 0),                       class_2338(1,  0, 0),
                    class_2338(-1,  1, 0), class_2338(0,  1, 0), class_2338(1,  1, 0)
                )
            } else {
                // Any other axis: no extra blocks
                emptyList()
            }

            for (offset in extraBlocks) {
                // For example, mining (10, 64, 5) while facing along X reaches Z 4 to 6 and Y 63
                // to 65, all at X 10.
                val targetPos = pos.method_10081(offset)
                val targetState = serverWorld.method_8320(targetPos)
                
                // Skip air, anything in the conventional ores tag and unbreakable blocks (hardness below 0)
                if (!targetState.method_26215() && !targetState.method_26164(ConventionalBlockTags.ORES)
                    && targetState.method_26214(serverWorld, targetPos) >= 0f) {
                    // Air, ores and unbreakable blocks stay in place and cost nothing. Each block
                    // broken here costs 1 durability, so one use can add up to 8.
                    serverWorld.method_8651(targetPos, true, miner)
                    
                    // Damage the pickaxe
                    stack.method_7970(1, miner, class_1304.field_6173)
                }
            }
        }
        
        // True on every path, including when the world cast fails.
        return true
    }
}
