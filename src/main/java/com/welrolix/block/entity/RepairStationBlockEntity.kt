/*
 * Holds one item to repair, a charge counter and two one-time upgrade flags for a placed station
 * block. Player clicks go through onUse, which tries these actions in order: install a module, add
 * charge from a repair kit, refuse further use at zero charge, insert a damaged main-hand item, or
 * hand back the stored one. The companion tick calls tickRepair, which every repairInterval ticks
 * removes REPAIR_AMOUNT from the stored item's method_7919 value and spends one charge. Charge,
 * both flags and the item are saved and loaded under string keys; tickCounter is not saved, so a
 * reload restarts the current interval.
 */
package com.welrolix.block.entity

import com.welrolix.item.ModItems
import com.welrolix.item.RepairKitItem
import com.welrolix.item.RepairStationChargeModuleItem
import com.welrolix.item.RepairStationSpeedModuleItem

import net.minecraft.class_11368
import net.minecraft.class_11372
import net.minecraft.class_124
import net.minecraft.class_1268
import net.minecraft.class_1277
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_3417
import net.minecraft.class_3419

class RepairStationBlockEntity(pos: class_2338, state: class_2680)
    : class_2586(ModBlockEntities.REPAIR_STATION, pos, state) {

    /**
     * Single slot; index 0 is the only one used, holding the item being repaired.
     */
    val inventory = class_1277(1)

    /**
     * Raised by repair kits, capped at maxCharge and lowered by one per repair step; at 0 the
     * station neither repairs nor lets items in or out.
     */
    var charge: Int = 0

    /**
     * Keeps its value while the slot is empty, so a newly inserted item starts from the earlier
     * progress.
     */
    private var tickCounter = 0

    // Upgrades
    var hasChargeModule: Boolean = false   // raises max charge (100 -> 500)
    var hasSpeedModule: Boolean = false    // reduces repair interval by 30% (60 -> 42 ticks)

    /**
     * Read on each use, so installing the charge module raises the cap at once without changing
     * the stored charge.
     */
    val maxCharge: Int get() = if (hasChargeModule) UPGRADED_MAX_CHARGE else BASE_MAX_CHARGE
    val repairInterval: Int get() = if (hasSpeedModule) SPEED_REPAIR_INTERVAL else BASE_REPAIR_INTERVAL

    // ── Interaction ────────────────────────────────────────────────────────────

    fun onUse(player: class_1657): Boolean {
        // Only the main hand is inspected; each branch below returns, so one click does one thing.
        val held = player.method_5998(class_1268.field_5808)

        // Install upgrade modules
        if (held.method_7909() is RepairStationChargeModuleItem) {
            // A second module of the same kind is refused and not consumed.
            if (hasChargeModule) {
                player.method_7353(class_2561.method_43470("Charge module already installed!").method_27692(class_124.field_1054), true)
                return true
            }
            hasChargeModule = true
            held.method_7934(1)
            method_5431()
            player.method_7353(class_2561.method_43470("Charge module installed! Max charge: $maxCharge").method_27692(class_124.field_1060), true)
            return true
        }
        if (held.method_7909() is RepairStationSpeedModuleItem) {
            if (hasSpeedModule) {
                player.method_7353(class_2561.method_43470("Speed module already installed!").method_27692(class_124.field_1054), true)
                return true
            }
            hasSpeedModule = true
            held.method_7934(1)
            method_5431()
            player.method_7353(class_2561.method_43470("Speed module installed! Repair interval: $repairInterval ticks").method_27692(class_124.field_1060), true)
            return true
        }

        // Charge with repair kit
        if (held.method_7909() is RepairKitItem) {
            // Only the two listed kit tiers add charge; any other RepairKitItem gives 0 and falls
            // through to the insert and retrieve checks.
            val added = when (held.method_7909()) {
                ModItems.REPAIR_KIT_T1 -> 5
                ModItems.REPAIR_KIT_T2 -> 10
                else -> 0
            }
            if (added > 0) {
                // With 95 charge and no module, a T2 kit gives 95 + 10 = 105, stored as 100, and
                // the kit is still consumed.
                charge = (charge + added).coerceAtMost(maxCharge)
                held.method_7934(1)
                method_5431()
                player.method_7353(class_2561.method_43470("Station charged! ($charge/$maxCharge)").method_27692(class_124.field_1060), true)
                return true
            }
        }

        // No charge — block insertion and retrieval
        if (charge <= 0) {
            player.method_7353(class_2561.method_43470("Out of charge! Use a Repair Kit to recharge.").method_27692(class_124.field_1061), true)
            return true
        }

        // Insert item to repair
        if (!held.method_7960() && held.method_7963() && held.method_7919() > 0) {
            // Reached only for a non-empty held stack with method_7963 true and method_7919 above
            // 0, so undamaged items skip to retrieval; the slot must be empty to accept it.
            if (inventory.method_5438(0).method_7960()) {
                // Stores a copy and then empties the player's main hand, so the whole held stack
                // moves into the station.
                inventory.method_5447(0, held.method_7972())
                player.method_6122(class_1268.field_5808, class_1799.field_8037)
                method_5431()
                player.method_7353(class_2561.method_43470("Item inserted. Repairing...").method_27692(class_124.field_1054), true)
            } else {
                player.method_7353(class_2561.method_43470("Station already has an item!").method_27692(class_124.field_1061), true)
            }
            return true
        }

        // Retrieve item
        val stored = inventory.method_5438(0)
        if (!stored.method_7960()) {
            // If method_7394 returns false the stack goes to method_7328 instead; either way the
            // slot is cleared afterward.
            if (!player.method_31548().method_7394(stored)) {
                player.method_7328(stored, false)
            }
            inventory.method_5447(0, class_1799.field_8037)
            method_5431()
            player.method_7353(class_2561.method_43470("Item retrieved.").method_27692(class_124.field_1080), true)
            return true
        }

        return true
    }

    // ── Tick ───────────────────────────────────────────────────────────────────

    private fun tickRepair(world: class_1937) {
        val stack = inventory.method_5438(0)
        // These checks also keep tickCounter from advancing when there is nothing to repair.
        if (stack.method_7960() || !stack.method_7963() || stack.method_7919() == 0) return
        if (charge <= 0) return

        // The step fires on the 60th counted call, or on the 42nd with the speed module.
        tickCounter++
        if (tickCounter < repairInterval) return
        tickCounter = 0

        // Clamped at 0: an item with 3 left goes to 0, not -2, and still costs a full charge.
        stack.method_7974((stack.method_7919() - REPAIR_AMOUNT).coerceAtLeast(0))
        charge = (charge - 1).coerceAtLeast(0)
        method_5431()

        // Both sounds play only on the step that brings the item to 0; later ticks return early at
        // the checks above.
        if (stack.method_7919() == 0) {
            world.method_8396(null, field_11867, class_3417.field_14622.comp_349(), class_3419.field_15245, 1f, 1.5f)
            world.method_8396(null, field_11867, class_3417.field_14793.comp_349(), class_3419.field_15245, 1f, 1.2f)
        }
    }

    // ── NBT ────────────────────────────────────────────────────────────────────

    override fun method_11014(input: class_11368) {
        super.method_11014(input)
        charge = input.method_71424("Charge", 0)
        hasChargeModule = input.method_71433("HasChargeModule", false)
        hasSpeedModule = input.method_71433("HasSpeedModule", false)
        // The slot is set only when an Item entry exists, which method_11007 writes only for a
        // non-empty slot.
        input.method_71426("Item", class_1799.field_24671).ifPresent { inventory.method_5447(0, it) }
    }

    override fun method_11007(output: class_11372) {
        super.method_11007(output)
        output.method_71465("Charge", charge)
        output.method_71472("HasChargeModule", hasChargeModule)
        output.method_71472("HasSpeedModule", hasSpeedModule)
        val s = inventory.method_5438(0)
        if (!s.method_7960()) output.method_71468("Item", class_1799.field_24671, s)
    }

    companion object {
        const val BASE_MAX_CHARGE = 100
        const val UPGRADED_MAX_CHARGE = 500
        const val REPAIR_AMOUNT = 5
        const val BASE_REPAIR_INTERVAL = 60     // ticks (3 sec) per repair step
        /**
         * 42 is 70% of 60; each step repairs 5 per charge, so 100 charge restores up to 500.
         */
        const val SPEED_REPAIR_INTERVAL = 42    // ~30% faster

        lateinit var TYPE: class_2591<RepairStationBlockEntity>

        fun tick(world: class_1937, pos: class_2338, state: class_2680, entity: RepairStationBlockEntity) {
            // Does nothing when method_8608 is true, so repair and charge use happen on one side
            // only.
            if (world.method_8608()) return
            entity.tickRepair(world)
        }
    }
}
