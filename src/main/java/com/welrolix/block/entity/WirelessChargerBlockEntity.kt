/*
 * Stores a power value and spends it repairing damaged items of players near the block. onUse only
 * reports power and range to the player, and power is saved and loaded under the Power key. The
 * companion tick runs once every REPAIR_INTERVAL ticks of world time and, while power lasts,
 * repairs one item per player inside a cube around the block.
 */
package com.welrolix.block.entity

import net.minecraft.class_11368
import net.minecraft.class_11372
import net.minecraft.class_124
import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_243
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_2680

class WirelessChargerBlockEntity(pos: class_2338, state: class_2680)
    : class_2586(ModBlockEntities.WIRELESS_CHARGER, pos, state) {

    /**
     * Starts at 0; tick acts only while it is at least POWER_COST.
     */
    var power: Int = 0

    // ── Interaction ────────────────────────────────────────────────────────────

    fun onUse(player: class_1657): Boolean {
        player.method_7353(
            class_2561.method_43470("⚡ Wireless Charger | Power: $power/$MAX_POWER | Range: ${RANGE.toInt()} blocks")
                .method_27692(class_124.field_1075), true
        )
        return true
    }

    // ── NBT ────────────────────────────────────────────────────────────────────

    override fun method_11014(input: class_11368) {
        super.method_11014(input)
        power = input.method_71424("Power", 0)
    }

    override fun method_11007(output: class_11372) {
        super.method_11007(output)
        output.method_71465("Power", power)
    }

    companion object {
        const val MAX_POWER = 300
        const val RANGE = 6.0
        const val REPAIR_INTERVAL = 40   // ticks (2 sec)
        const val REPAIR_AMOUNT = 5
        const val POWER_COST = 5         // per repair — 60 repairs per full charge

        // ── Tick ───────────────────────────────────────────────────────────────

        fun tick(world: class_1937, pos: class_2338, state: class_2680, entity: WirelessChargerBlockEntity) {
            if (world.method_8608()) return
            // Checked before the time gate, so a charger below 5 power skips the rest of the tick.
            if (entity.power < POWER_COST) return

            // Only act once every REPAIR_INTERVAL ticks of world time
            if (world.method_75260() % REPAIR_INTERVAL != 0L) return

            // Because the gate uses shared world time, every charger acts on the same tick.
            val center = class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5)
            // Cube of half-width RANGE around the block centre: a block at x = 10 covers x from
            // 4.5 to 16.5, and the same holds on the other axes.
            val aabb = class_238(
                center.field_1352 - RANGE, center.field_1351 - RANGE, center.field_1350 - RANGE,
                center.field_1352 + RANGE, center.field_1351 + RANGE, center.field_1350 + RANGE
            )

            val players = world.method_8390(class_1657::class.java, aabb) { true }
            for (player in players) {
                // Stops once power drops below one repair's cost, so players later in the list get
                // nothing that round.
                if (entity.power < POWER_COST) break
                // Scans slots from index 0 and repairs only the first item with method_7963 true
                // and method_7919 above 0, then moves to the next player; players with nothing to
                // repair cost no power.
                for (slot in 0 until player.method_31548().method_5439()) {
                    val stack = player.method_31548().method_5438(slot)
                    if (!stack.method_7960() && stack.method_7963() && stack.method_7919() > 0) {
                        // Clamped at 0, but the full POWER_COST is spent even when less than 5 was
                        // left to repair.
                        stack.method_7974((stack.method_7919() - REPAIR_AMOUNT).coerceAtLeast(0))
                        entity.power -= POWER_COST
                        entity.method_5431()
                        break
                    }
                }
            }
        }
    }
}
