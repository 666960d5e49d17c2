/*
 * Runs the linker's click handling as a two-step flow. Sneak-clicking a PowerGeneratorBlockEntity
 * stores that block's position in the stack's LINKER_SOURCE component, and a later click on a
 * RepairStationBlockEntity or WirelessChargerBlockEntity asks the generator at the stored position
 * to linkTo the clicked position. The stored position is the only state kept between clicks. It is
 * cleared after any link attempt, or when no generator is found there any more. Other cases only
 * send the player a status message.
 */
package com.welrolix.item

import com.welrolix.ModComponents
import com.welrolix.block.entity.PowerGeneratorBlockEntity
import com.welrolix.block.entity.RepairStationBlockEntity
import com.welrolix.block.entity.WirelessChargerBlockEntity

import net.minecraft.class_124
import net.minecraft.class_1269
import net.minecraft.class_1792
import net.minecraft.class_1838
import net.minecraft.class_2561

/**
 * Tool Linker — sneak+click generator to select, click machine to link
 */
class ToolLinkerItem(settings: class_1792.class_1793) : class_1792(settings) {

    override fun method_7884(context: class_1838): class_1269 {
        val world = context.method_8045()
        val pos = context.method_8037()
        // This is the only path that returns field_5811. Every later path returns field_5812.
        val player = context.method_8036() ?: return class_1269.field_5811
        val stack = context.method_8041()

        // When method_8608() is true, the method returns before reading or changing the stack
        // component.
        if (world.method_8608()) return class_1269.field_5812

        val be = world.method_8321(pos)
        val storedSource = stack.method_58694(ModComponents.LINKER_SOURCE)

        // --- Step 1: Sneak + click a generator to select it ---
        if (be is PowerGeneratorBlockEntity && player.method_5715()) {
            // Sneak-clicking the generator that is already stored toggles the selection off.
            // Sneak-clicking a different generator replaces the stored position.
            if (storedSource == pos) {
                // Deselect
                stack.method_57381(ModComponents.LINKER_SOURCE)
                player.method_7353(class_2561.method_43470("Selection cleared.").method_27692(class_124.field_1080), true)
            } else {
                stack.method_57379(ModComponents.LINKER_SOURCE, pos)
                player.method_7353(
                    class_2561.method_43470("⚡ Generator selected! Now right-click a Repair Station or Wireless Charger to link.")
                        .method_27692(class_124.field_1054),
                    true
                )
            }
            return class_1269.field_5812
        }

        // --- Step 2: Click a machine to link to the stored generator ---
        if (storedSource != null) {
            // The stored position is looked up again because the block there may have changed
            // since it was selected. If it is not a generator, the stale selection is dropped.
            val sourceBe = world.method_8321(storedSource) as? PowerGeneratorBlockEntity
            if (sourceBe == null) {
                stack.method_57381(ModComponents.LINKER_SOURCE)
                player.method_7353(
                    class_2561.method_43470("Generator was removed! Sneak + right-click a generator to select again.")
                        .method_27692(class_124.field_1061),
                    true
                )
                return class_1269.field_5812
            }

            // A wrong target leaves the stored source in place, so the player can click a valid
            // machine next without reselecting. This includes a non-sneak click on a generator.
            val isValidTarget = be is RepairStationBlockEntity || be is WirelessChargerBlockEntity
            if (!isValidTarget) {
                player.method_7353(
                    class_2561.method_43470("Target a Repair Station or Wireless Charger to link.")
                        .method_27692(class_124.field_1061),
                    true
                )
                return class_1269.field_5812
            }

            val linked = sourceBe.linkTo(pos)
            // The selection is cleared whether linkTo returns true or false. A false result is
            // reported as already linked.
            stack.method_57381(ModComponents.LINKER_SOURCE)

            if (linked) {
                player.method_7353(
                    class_2561.method_43470("✔ Linked! Generator → Machine").method_27692(class_124.field_1060),
                    true
                )
            } else {
                player.method_7353(
                    class_2561.method_43470("Already linked!").method_27692(class_124.field_1054),
                    true
                )
            }
            return class_1269.field_5812
        }

        // --- No source selected yet ---
        if (player.method_5715()) {
            // With nothing stored, a sneak-click on any block other than these machines returns
            // without a message.
            if (be is RepairStationBlockEntity || be is WirelessChargerBlockEntity) {
                player.method_7353(
                    class_2561.method_43470("Sneak + right-click the Generator to select it first, then right-click the machine to unlink.")
                        .method_27692(class_124.field_1080), true
                )
            }
            return class_1269.field_5812
        }

        player.method_7353(
            class_2561.method_43470("Sneak + right-click a Power Generator to select it.")
                .method_27692(class_124.field_1080), true
        )
        return class_1269.field_5812
    }
}
