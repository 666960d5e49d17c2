/*
 * Uses the repair station by right-clicking it with different held stacks, then ticks and reads
 * its charge, max charge, module flags and the item in slot 0. Kits add charge. A stored item
 * loses damage on a fixed interval, and each repair costs charge. An empty-handed click gives the
 * item back.
 */
package com.welrolix

import com.welrolix.block.entity.RepairStationBlockEntity
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class RepairStationTest {
    private val world = world()
    private val pos = world.place("repair_station")
    private val station = world.method_8321(pos) as RepairStationBlockEntity
    private val player = world.player()
    private val stored get() = station.inventory.method_5438(0)

    private fun use(held: class_1799) = player.hold(held).also { world.use(pos, player) }

    @Test
    fun `kits charge it, a damaged item is repaired every interval and given back`() {
        use(stack("repair_kit_t1"))
        assertEquals(5, station.charge)
        use(stack("repair_kit_t2"))
        // T1 adds 5 and T2 adds 10: 0 + 5 + 10 = 15.
        assertEquals(15, station.charge)
        use(stack("bronze_sword", damage = 20))
        assertTrue(player.method_6047().method_7960())
        world.ticks(59)
        assertEquals(20, stored.method_7919())
        world.ticks(1)
        // The 60th tick repairs 5 (20 → 15) and spends 1 charge (15 → 14).
        assertEquals(15, stored.method_7919())
        assertEquals(14, station.charge)
        // The hand has been empty since the sword was stored, so this click takes the sword back.
        world.use(pos, player)
        assertEquals(15, player.method_6047().method_7919())
        assertTrue(stored.method_7960())
    }

    @Test
    fun `modules install once, raising the max charge and shortening the interval`() {
        val modules = stack("repair_station_charge_module", 2)
        use(modules)
        use(modules)
        // The second module is refused and stays in the stack.
        assertEquals(1, modules.method_7947())
        assertEquals("Charge module already installed!", player.messages.last())
        assertEquals(500, station.maxCharge)
        use(stack("repair_station_speed_module"))
        station.charge = 495
        use(stack("repair_kit_t2"))
        // 495 + 10 is capped at the raised maximum of 500.
        assertEquals(500, station.charge)
        use(stack("bronze_sword", damage = 20))
        world.ticks(42)
        // With the speed module, 42 ticks are enough for one repair; without it, 59 were not.
        assertEquals(15, stored.method_7919())
    }

    @Test
    fun `charge is capped and the kit still used up`() {
        station.charge = 95
        val kit = stack("repair_kit_t2")
        use(kit)
        // The default cap is 100, so 95 + 10 stops there, yet the whole kit is used up.
        assertEquals(100, station.charge)
        assertTrue(kit.method_7960())
    }

    @Test
    fun `with no charge nothing is taken, and a full station refuses a second item`() {
        val first = stack("bronze_sword", damage = 5)
        use(first)
        assertTrue(player.messages.last().startsWith("Out of charge!"))
        // The refused stack stays in hand as the same instance.
        assertSame(first, player.method_6047())
        station.charge = 10
        use(first)
        val second = stack("star_sword", damage = 5)
        use(second)
        assertEquals("Station already has an item!", player.messages.last())
        assertSame(second, player.method_6047())
    }

    @Test
    fun `repair stops at zero damage with two sounds`() {
        station.charge = 10
        use(stack("bronze_sword", damage = 3))
        world.ticks(60)
        // Damage 3 less a 5-point repair stops at 0, not below.
        assertEquals(0, stored.method_7919())
        assertEquals(listOf(class_3417.field_14622.comp_349(), class_3417.field_14793.comp_349()), world.sounds)
        world.ticks(60)
        // Only one charge was spent over 120 ticks, so an undamaged item gets no further repairs
        // and no more sounds.
        assertEquals(9, station.charge)
        assertEquals(2, world.sounds.size)
    }

    @Test
    fun `the item is dropped when the inventory is full, and when the block is broken`() {
        station.charge = 10
        val sword = stack("bronze_sword", damage = 5)
        use(sword)
        // 36 more swords fill the inventory, so the stored sword can't be given back and is
        // dropped into the world.
        repeat(36) { player.method_31548().method_7394(stack("bronze_sword")) }
        world.use(pos, player)
        assertEquals(listOf(sword.method_7909()), world.drops.map { it.method_7909() })
        world.drops.clear()
        use(stack("star_sword", damage = 5))
        world.method_8651(pos, true, player)
        // Breaking the block drops the station itself and its stored item, and removes the block
        // entity.
        assertEquals(setOf(item("repair_station"), item("star_sword")), world.drops.map { it.method_7909() }.toSet())
        assertNull(world.method_8321(pos))
    }

    @Test
    fun `charge, modules and item survive save and load`() {
        station.charge = 7
        station.hasChargeModule = true
        station.hasSpeedModule = true
        station.inventory.method_5447(0, stack("bronze_sword", damage = 9))
        val loaded = reload(station, RepairStationBlockEntity(pos, world.method_8320(pos)))
        assertEquals(7, loaded.charge)
        assertTrue(loaded.hasChargeModule && loaded.hasSpeedModule)
        assertEquals(9, loaded.inventory.method_5438(0).method_7919())
    }
}
