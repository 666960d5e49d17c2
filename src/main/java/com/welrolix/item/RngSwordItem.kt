package com.welrolix.item

import kotlin.random.Random

import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_3218

/**
 * RNG Sword — deals +3 damage per XP level the attacker holds and consumes one level on hit,
 * and has a 1% chance to deal 6 extra hearts (12 damage) on hit.
 */
class RngSwordItem(settings: class_1792.class_1793) : class_1792(settings) {

    /**
     * Runs on every hit. The XP damage and the crit apply only when a player attacks in a server
     * world.
     */
    override fun method_7873(stack: class_1799, target: class_1309, attacker: class_1309) {
        if (attacker is class_1657) {
            val world = attacker.method_73183()
            if (world is class_3218) {

                // --- XP Leach: consume one attacker level, deal +3 per level held ---
                val xp = attacker.field_7520
                // The level count is read before the level is taken, so damage uses the count held
                // at the hit. For example, 5 levels deal 15 extra damage and leave 4.
                if (xp > 0) {
                    attacker.method_7316(-1) // Consume one level
                }
                // Apply the leached XP damage directly
                val xpDamage = xp * 3f
                // At zero levels nothing is taken and no extra hit is applied.
                if (xpDamage > 0f) {
                    target.field_6008 = 0 // end the hit's immunity window so the full amount lands
                    target.method_64397(world, attacker.method_48923().method_48831(), xpDamage)
                }

                // --- 1% RNG crit: +6 full hearts (12 damage) on top of everything ---
                if (Random.nextDouble() <= 0.01) {
                    target.field_6008 = 0
                    target.method_64397(world, attacker.method_48923().method_48831(), 12f)
                }
            }
        }

        // Durability loss applies to every attacker, not only players.
        stack.method_7970(1, attacker, class_1304.field_6173)
    }
}
