/*
 * Models a generator that burns fuel items into a stored power value and pushes that power to
 * linked machine positions. The static tick first burns down fuelBurnTime or takes one item from
 * fuelStack. Every SEND_INTERVAL ticks it also calls distributeToLinked. onUse feeds fuel and
 * reports status, while linkTo and unlink edit the list that distribution walks. All four state
 * fields are saved and loaded under matching keys.
 */
package com.welrolix.block.entity

import net.minecraft.class_11368
import net.minecraft.class_11372
import net.minecraft.class_124
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_3218

class PowerGeneratorBlockEntity(pos: class_2338, state: class_2680) :
    class_2586(ModBlockEntities.POWER_GENERATOR, pos, state) {

    companion object {
        const val MAX_POWER = 500
        const val POWER_PER_TICK = 2
        const val SEND_INTERVAL = 20  // send power every 20 ticks
        const val SEND_PER_CYCLE = 30 // power sent per linked machine per cycle

        /**
         * Returns the burn ticks one item gives, or 0 for non-fuel. At POWER_PER_TICK 2, 800 ticks
         * would yield 1600 power, but power is clipped to MAX_POWER.
         */
        fun fuelTime(stack: class_1799): Int = when (stack.method_7909()) {
            class_1802.field_8797                        -> 8000
            class_1802.field_8713, class_1802.field_8665 -> 800
            class_1802.field_8894                        -> 1200
            class_1802.field_8187                        -> 20000
            else -> 0
        }

        fun tick(world: class_1937, pos: class_2338, state: class_2680,
                 entity: PowerGeneratorBlockEntity) {
            if (world.method_8608()) return

            // Fuel → power
            if (entity.fuelBurnTime > 0) {
                // Burn time keeps counting down even at MAX_POWER, because the clip absorbs the
                // surplus; for example 499 + 2 becomes 500.
                entity.fuelBurnTime--
                entity.power = (entity.power + POWER_PER_TICK).coerceAtMost(MAX_POWER)
                entity.method_5431()
            } else if (entity.power < MAX_POWER) {
                // consume one fuel item
                val fuel = entity.fuelStack
                // Non-fuel in the slot leaves t at 0, so the generator stays idle and the stack is
                // untouched.
                val t = fuelTime(fuel)
                if (t > 0) {
                    entity.fuelBurnTime = t
                    // a spent fuel bucket leaves an empty bucket behind
                    if (fuel.method_31574(class_1802.field_8187)) {
                        entity.fuelStack = class_1799(class_1802.field_8550)
                    } else {
                        // Any other fuel loses one item, and an emptied stack resets the slot to
                        // class_1799.field_8037.
                        fuel.method_7934(1)
                        if (fuel.method_7960()) entity.fuelStack = class_1799.field_8037
                    }
                    entity.method_5431()
                }
            }

            // Send power to linked machines
            if (world.method_75260() % SEND_INTERVAL == 0L && entity.power > 0) {
                entity.distributeToLinked(world as class_3218)
            }
        }
    }

    var power: Int = 0
    var fuelBurnTime: Int = 0
    var fuelStack: class_1799 = class_1799.field_8037
    val linkedPositions: MutableList<class_2338> = mutableListOf()

    fun onUse(player: class_1657): Boolean {
        val held = player.method_6047()
        val t = fuelTime(held)
        if (t > 0 && !held.method_7960()) {
            // A spent bucket left in the slot goes back to the player, so new fuel can go in.
            if (fuelStack.method_31574(class_1802.field_8550)) {
                // The leftover stack goes into the player's inventory, or is dropped via
                // method_7328 when method_7394 returns false.
                if (!player.method_31548().method_7394(fuelStack)) player.method_7328(fuelStack, false)
                fuelStack = class_1799.field_8037
            }
            // consume fuel
            if (fuelStack.method_7960()) {
                // An empty slot takes a one-item copy, and the held stack then loses that item.
                fuelStack = held.method_46651(1)
                held.method_7934(1)
            } else if (class_1799.method_7984(fuelStack, held) && fuelStack.method_7947() < fuelStack.method_7914()) {
                // Stacking needs a method_7984 match and room below the slot's max count.
                // Otherwise the slot is reported occupied and nothing changes.
                fuelStack.method_7933(1)
                held.method_7934(1)
            } else {
                player.method_7353(class_2561.method_43470("Fuel slot is occupied!").method_27692(class_124.field_1061), true)
                return true
            }
            method_5431()
            player.method_7353(
                class_2561.method_43470("Fuel added. Power: $power/$MAX_POWER | Fuel: ${fuelStack.method_7947()}x ${fuelStack.method_7909().method_63680().string}")
                    .method_27692(class_124.field_1060), true
            )
            return true
        }
        val btxt = if (fuelBurnTime > 0) "§aBurning (${fuelBurnTime} ticks left)" else "§cIdle"
        player.method_7353(
            class_2561.method_43470("⚡ Generator | Power: $power/$MAX_POWER | $btxt | Linked: ${linkedPositions.size} machine(s)")
                .method_27692(class_124.field_1065), true
        )
        return true
    }

    private fun distributeToLinked(world: class_3218) {
        val toRemove = mutableListOf<class_2338>()
        // List order decides who is fed first. With power 45 and three targets, the first gets 30
        // and the second 15, and the loop breaks before the third.
        for (linkedPos in linkedPositions) {
            if (power <= 0) break
            val be = world.method_8321(linkedPos)
            // Positions with no block entity are queued for removal. Block entities of other types
            // are kept but receive nothing.
            if (be == null) { toRemove.add(linkedPos); continue }

            val send = SEND_PER_CYCLE.coerceAtMost(power)
            when (be) {
                is RepairStationBlockEntity -> {
                    // The target's cap clips what it receives, but the generator still subtracts
                    // the full send.
                    be.charge = (be.charge + send).coerceAtMost(be.maxCharge)
                    be.method_5431()
                    power -= send
                }
                is WirelessChargerBlockEntity -> {
                    be.power = (be.power + send).coerceAtMost(WirelessChargerBlockEntity.MAX_POWER)
                    be.method_5431()
                    power -= send
                }
            }
        }
        // Removal waits until after the loop so the list is not modified mid-iteration.
        linkedPositions.removeAll(toRemove)
        if (toRemove.isNotEmpty()) method_5431()
    }

    fun linkTo(targetPos: class_2338): Boolean {
        // A duplicate returns false and does not mark the entity dirty.
        if (targetPos in linkedPositions) return false
        linkedPositions.add(targetPos)
        method_5431()
        return true
    }

    fun unlink(targetPos: class_2338): Boolean {
        val removed = linkedPositions.remove(targetPos)
        if (removed) method_5431()
        return removed
    }

    override fun method_11014(view: class_11368) {
        super.method_11014(view)
        power = view.method_71424("Power", 0)
        fuelBurnTime = view.method_71424("FuelBurnTime", 0)
        // A missing FuelStack key leaves fuelStack unchanged. Since an empty stack is never
        // written, this is how an empty slot loads.
        view.method_71426("FuelStack", class_1799.field_24671).ifPresent { fuelStack = it }
        view.method_71426("LinkedPositions", class_2338.field_25064.listOf()).ifPresent {
            linkedPositions.clear()
            linkedPositions.addAll(it)
        }
    }

    override fun method_11007(view: class_11372) {
        super.method_11007(view)
        view.method_71465("Power", power)
        view.method_71465("FuelBurnTime", fuelBurnTime)
        // Keys must match those read in method_11014.
        if (!fuelStack.method_7960()) view.method_71468("FuelStack", class_1799.field_24671, fuelStack)
        view.method_71468("LinkedPositions", class_2338.field_25064.listOf(), linkedPositions.toList())
    }

}
