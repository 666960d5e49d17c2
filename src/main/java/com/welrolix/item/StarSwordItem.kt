package com.welrolix.item

import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_3218

/**
 * Star Sword — deals +3 damage per XP level currently held,
 * and then drains one XP level on hit.
 */
class StarSwordItem(settings: class_1792.class_1793) : class_1792(settings) {
    override fun method_7873(stack: class_1799, target: class_1309, attacker: class_1309) {
        if (attacker is class_1657) {
            val world = attacker.method_73183()
            if (world is class_3218) {
                // Read before the drain, so 4 levels give 12 extra damage and leave 3.
                val currentLevels = attacker.field_7520
                if (currentLevels > 0) {
                    // Take away one level
                    attacker.method_7316(-1)
                }
                
                val extraDamage = currentLevels * 3f
                // With no levels held there is no extra hit.
                if (extraDamage > 0f) {
                    // Deal extra damage, ending the hit's immunity window so the full amount lands
                    target.field_6008 = 0
                    target.method_64397(world, attacker.method_48923().method_48831(), extraDamage)
                }
            }
        }
        // Costs durability even when the attacker is not a player or the world is client-side.
        stack.method_7970(1, attacker, class_1304.field_6173)
    }
}
