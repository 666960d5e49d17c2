/*
 * Registers one component type under the id mcomitem:linker_source, typed to class_2338 and built
 * with the class_2338.field_25064 codec; LINKER_SOURCE stays unset until initialize() runs, so
 * reading it earlier throws.
 */
package com.welrolix

import net.minecraft.class_2338
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923
import net.minecraft.class_9331

object ModComponents {

    lateinit var LINKER_SOURCE: class_9331<class_2338>

    fun initialize() {
        LINKER_SOURCE = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("mcomitem", "linker_source"),
            class_9331.method_57873<class_2338>()
                .method_57881(class_2338.field_25064)
                .method_57880()
        )
    }
}
