/*
 * Places a generator, a repair station and a wireless charger two blocks apart along x, with a
 * player at the origin. It then drives them with clicks and ticks and reads their public fields.
 * The station's charge and the charger's power show what the generator sent. Save and load are
 * checked by writing a block entity's data and reading it into a new one.
 */
package com.welrolix

import com.welrolix.block.entity.PowerGeneratorBlockEntity
import com.welrolix.block.entity.RepairStationBlockEntity
import com.welrolix.block.entity.TrashBinBlockEntity
import com.welrolix.block.entity.WirelessChargerBlockEntity
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class MachinesTest {
    private val world = world()
    private val generatorPos = world.place("power_generator")
    private val generator = world.method_8321(generatorPos) as PowerGeneratorBlockEntity
    private val stationPos = world.place("repair_station", x = 2)
    private val chargerPos = world.place("wireless_charger", x = 4)
    private val charger = world.method_8321(chargerPos) as WirelessChargerBlockEntity
    private val player = world.player()

    /**
     * Puts the stack in the main hand before the click, so the generator's onUse sees it.
     */
    private fun useGenerator(held: class_1799) = player.hold(held).also { world.use(generatorPos, player) }

    @Test
    fun `trash bin opens a 27-slot menu and empties it on the next tick with one sound`() {
        val pos = world.place("trash_bin", z = 3)
        world.use(pos, player)
        val menu = player.openMenu as class_1707
        assertEquals("Trash Bin", player.openMenuTitle.string)
        assertSame(world.method_8321(pos) as TrashBinBlockEntity, menu.inventory)
        // Rows × 9 gives the slot count; slots 0 and 26 below are the first and last.
        assertEquals(27, menu.rows * 9)
        menu.inventory.method_5447(0, stack("bronze_sword"))
        menu.inventory.method_5447(26, class_1799(class_1802.field_8713, 64))
        world.tick()
        assertTrue(menu.inventory.method_5442())
        // The whole clear plays one sound, not one per emptied slot.
        assertEquals(listOf(class_3417.field_19198), world.sounds)
    }

    @Test
    fun `generator burns fuel into power and sends up to 30 to each linked machine every 20 ticks`() {
        val coal = class_1799(class_1802.field_8713, 2)
        useGenerator(coal)
        // One coal of the two moves into the fuel slot; the other stays in hand.
        assertEquals(1, coal.method_7947())
        assertEquals(1, generator.fuelStack.method_7947())
        generator.linkTo(stationPos)
        generator.linkTo(chargerPos)
        world.ticks(19)
        assertEquals(36, generator.power)
        world.tick()
        assertEquals(30, (world.method_8321(stationPos) as RepairStationBlockEntity).charge)
        // The station and charger receive 38 in total, two more than the 36 after 19 ticks. The
        // station was linked first and gets its 30; the charger gets the remaining 8.
        assertEquals(8, charger.power)
        assertEquals(0, generator.power)
    }

    @Test
    fun `generator refuses another fuel, shows its status for anything else, and lava leaves a bucket that new fuel hands back`() {
        // The first fuel goes into the empty slot, so the rod that follows finds the slot
        // occupied.
        useGenerator(class_1799(class_1802.field_8187))
        val rod = class_1799(class_1802.field_8894)
        useGenerator(rod)
        assertEquals("Fuel slot is occupied!", player.messages.last())
        assertEquals(1, rod.method_7947())
        useGenerator(stack("bronze_sword"))
        assertTrue(player.messages.last().startsWith("⚡ Generator | Power: 0/500"))
        world.tick()
        // One tick later the slot holds the bucket the first fuel left behind.
        assertTrue(generator.fuelStack.method_31574(class_1802.field_8550))
        useGenerator(rod)
        assertTrue(generator.fuelStack.method_31574(class_1802.field_8894))
        // The new fuel takes the slot, and the bucket goes into one of the player's 36 inventory
        // slots.
        assertTrue((0 until 36).any { player.method_31548().method_5438(it).method_31574(class_1802.field_8550) })
    }

    @Test
    fun `power stops at 500 and a link to a vanished machine is dropped`() {
        generator.power = 499
        generator.fuelBurnTime = 100
        // Nothing is placed here, so this link points at no machine.
        generator.linkTo(class_2338(9, 9, 9))
        world.ticks(19)
        // 499 plus the next tick's output stops at the 500 cap.
        assertEquals(500, generator.power)
        world.tick()
        // On the 20th tick the send step finds no machine at the link and removes it.
        assertTrue(generator.linkedPositions.isEmpty())
    }

    @Test
    fun `generator power, fuel and links survive save and load`() {
        generator.power = 42
        generator.fuelBurnTime = 7
        generator.fuelStack = class_1799(class_1802.field_8665, 3)
        generator.linkTo(stationPos)
        val loaded = reload(generator, PowerGeneratorBlockEntity(generatorPos, world.method_8320(generatorPos)))
        assertEquals(listOf(42, 7, 3), listOf(loaded.power, loaded.fuelBurnTime, loaded.fuelStack.method_7947()))
        assertTrue(loaded.fuelStack.method_31574(class_1802.field_8665))
        assertEquals(listOf(stationPos), loaded.linkedPositions)
    }

    @Test
    fun `charger repairs the first damaged item of each player in range every 40 ticks`() {
        charger.power = 10
        world.use(chargerPos, player)
        assertEquals("⚡ Wireless Charger | Power: 10/300 | Range: 6 blocks", player.messages.last())
        player.method_31548().method_7394(stack("bronze_sword"))
        player.method_31548().method_7394(stack("bronze_sword", damage = 12))
        // At x = 11 this player is beyond the 6-block range, while the default player at x = 0.5
        // is inside it.
        val far = world.player(stack("bronze_sword", damage = 12), x = 11.0)
        world.ticks(39)
        assertEquals(12, player.method_31548().method_5438(1).method_7919())
        world.tick()
        // Slot 0 is undamaged, so slot 1 is the first damaged item: 12 − 5 = 7, at a cost of 5
        // power.
        assertEquals(7, player.method_31548().method_5438(1).method_7919())
        assertEquals(12, far.method_6047().method_7919())
        assertEquals(5, charger.power)
        assertEquals(5, reload(charger, WirelessChargerBlockEntity(chargerPos, world.method_8320(chargerPos))).power)
    }

    @Test
    fun `charger under 5 power does nothing`() {
        charger.power = 4
        world.player(stack("bronze_sword", damage = 12), x = 4.5)
        world.ticks(40)
        // The power stays at 4 even with a damaged item in range, so no repair ran.
        assertEquals(4, charger.power)
    }
}
