/*
 * Calls the tool linker's useOnBlock on a generator, a repair station and a wireless charger, with
 * a sneaking player holding the linker. The selected generator is read from the linker's
 * LINKER_SOURCE component. Selecting a generator and then clicking a machine adds that machine to
 * the generator's links.
 */
package com.welrolix

import com.welrolix.block.entity.PowerGeneratorBlockEntity
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ToolLinkerTest {
    private val world = world()
    private val generatorPos = world.place("power_generator")
    private val generator = world.method_8321(generatorPos) as PowerGeneratorBlockEntity
    private val stationPos = world.place("repair_station", x = 2)
    private val chargerPos = world.place("wireless_charger", x = 4)
    private val linker = stack("tool_linker")
    private val player = world.player(linker).apply { sneaking = true }
    private val selected get() = linker.method_58694(ModComponents.LINKER_SOURCE)

    /** With sneak held and an item in hand, the game calls the item's useOnBlock. */
    private fun click(pos: class_2338) = item("tool_linker").method_7884(class_1838(world, player, linker, pos))

    @Test
    fun `sneak-click a generator, then a machine, links them`() {
        click(generatorPos)
        assertEquals(generatorPos, selected)
        click(stationPos)
        click(generatorPos)
        click(chargerPos)
        // Links keep the order they were made in, and a finished link leaves nothing selected.
        assertEquals(listOf(stationPos, chargerPos), generator.linkedPositions)
        assertNull(selected)
    }

    @Test
    fun `selection rules`() {
        click(generatorPos)
        click(generatorPos)
        assertEquals("Selection cleared.", player.messages.last())
        assertNull(selected)

        click(generatorPos)
        click(world.place("trash_bin", z = 2))
        assertEquals("Target a Repair Station or Wireless Charger to link.", player.messages.last())
        // The selection survived the wrong target, so this click makes the one link counted below.
        click(stationPos)
        click(generatorPos)
        click(stationPos)
        assertEquals("Already linked!", player.messages.last())
        assertEquals(1, generator.linkedPositions.size)

        click(generatorPos)
        world.method_8651(generatorPos, false, player)
        click(chargerPos)
        // Once the selected generator is removed, the next click reports it and clears the
        // selection.
        assertTrue(player.messages.last().startsWith("Generator was removed!"))
        assertNull(selected)

        player.sneaking = false
        // Without sneaking, the click shows a hint message.
        click(stationPos)
        assertEquals("Sneak + right-click a Power Generator to select it.", player.messages.last())
    }
}
