/*
 * Item that heals its user a random amount and keeps the number of charges used in the stack's
 * method_7919 value. Each use checks the cooldown first, then the charges left, then heals, plays
 * a sound, raises the counter and shows the user a message. Spending the last charge starts a
 * COOLDOWN_TICKS cooldown and resets the counter to 0, so charges come back only after the
 * cooldown.
 */
package com.welrolix.item

import kotlin.random.Random
import net.minecraft.class_124
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_3417
import net.minecraft.class_3419

class HealInjectorItem(settings: class_1792.class_1793) : class_1792(settings) {

    companion object {
        const val MAX_CHARGES = 2
        const val COOLDOWN_TICKS = 600 // 30 seconds
    }

    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1269 {
        // Returns early when method_8608 is true, so the heal and the counter change run only on
        // the other side.
        if (world.method_8608()) return class_1269.field_5812

        val stack: class_1799 = user.method_5998(hand)
        val cooldownManager = user.method_7357()

        if (cooldownManager.method_7904(stack)) {
            user.method_7353(class_2561.method_43470("Injector is recharging!").method_27692(class_124.field_1061), true)
            return class_1269.field_5814
        }

        val chargesUsed = stack.method_7919()
        // With MAX_CHARGES 2, a counter of 0 leaves 2 charges and a counter of 1 leaves 1.
        val chargesRemaining = MAX_CHARGES - chargesUsed

        if (chargesRemaining <= 0) {
            user.method_7353(class_2561.method_43470("No charges left! Wait for cooldown.").method_27692(class_124.field_1061), true)
            return class_1269.field_5814
        }

        // The upper bound of nextInt is exclusive, so the heal is 2, 3 or 4.
        val healAmount = Random.nextInt(2, 5).toFloat()
        user.method_6025(healAmount)
        world.method_8396(null, user.method_24515(), class_3417.field_14726, class_3419.field_15248, 1f, 1.2f)

        stack.method_7974(chargesUsed + 1)
        val newRemaining = chargesRemaining - 1

        // For example, a counter of 1 gives newRemaining 0, so the cooldown starts and the counter
        // drops straight back to 0.
        if (newRemaining <= 0) {
            // Last charge used — start cooldown, restore all charges
            cooldownManager.method_62835(stack, COOLDOWN_TICKS)
            stack.method_7974(0)
            user.method_7353(
                class_2561.method_43470("Injected! Healed ${healAmount.toInt()} HP. Out of charges — recharging for 30s")
                    .method_27692(class_124.field_1054),
                true
            )
        } else {
            user.method_7353(
                class_2561.method_43470("Injected! Healed ${healAmount.toInt()} HP. Charges left: $newRemaining")
                    .method_27692(class_124.field_1060),
                true
            )
        }

        return class_1269.field_5812
    }
}
