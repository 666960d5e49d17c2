/*
 * Item whose method_7873 hook passes 1, the attacker and field_6173 to method_7970 on the held
 * stack.
 */
package com.welrolix.item

import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1799

class BronzeSwordItem(settings: class_1792.class_1793) : class_1792(settings) {
    override fun method_7873(stack: class_1799, target: class_1309, attacker: class_1309) {
        stack.method_7970(1, attacker, class_1304.field_6173)
    }
}
