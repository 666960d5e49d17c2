/*
 * Checks what starting the mod registers under the mcomitem namespace: registry entries, creative
 * tab contents from ItemGroupEvents.fill, overworld features from BiomeModifications.apply, and
 * what a broken tin ore yields. Each test calls world() first, so the entrypoints have run.
 */
package com.welrolix

import com.welrolix.item.*
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class StartTest {
    /**
     * The two ores come first and the four machines after; the tab test splits the list at 2.
     */
    private val blocks = listOf("tin_ore", "deepslate_tin_ore", "repair_station", "trash_bin", "power_generator", "wireless_charger")

    @Test
    fun `start registers the component, blocks, items and block entity types`() {
        world()
        assertNotNull(class_7923.field_49658.get(id("linker_source")))
        // The lists are compared in order, so blocks must register in this order.
        assertEquals(blocks.map(::id), class_7923.field_41175.entries.keys.filter { it.namespace == "mcomitem" })
        // Every block also has an item of type class_1747.
        blocks.forEach { assertInstanceOf(class_1747::class.java, item(it)) }
        mapOf(
            "bronze_sword" to BronzeSwordItem::class, "star_sword" to StarSwordItem::class, "rng_sword" to RngSwordItem::class,
            "wide_pickaxe" to WidePickaxeItem::class, "heal_injector" to HealInjectorItem::class, "tool_linker" to ToolLinkerItem::class,
            "repair_kit_t1" to RepairKitItem::class, "repair_kit_t2" to RepairKitItem::class,
            "repair_station_charge_module" to RepairStationChargeModuleItem::class,
            "repair_station_speed_module" to RepairStationSpeedModuleItem::class,
        ).forEach { (path, type) -> assertInstanceOf(type.java, item(path), path) }
        // Only the four machines have block entity types; the ores have none.
        assertEquals(listOf("repair_station", "trash_bin", "power_generator", "wireless_charger").map(::id),
            class_7923.field_41181.entries.keys.filter { it.namespace == "mcomitem" })
    }

    @Test
    fun `creative tabs hold the ores, the machines and the items`() {
        world()
        // Maps each tab to the paths of its entries, in the order the listeners added them.
        val tabs = ItemGroupEvents.fill().mapValues { (_, entries) -> entries.map { it.id().path } }
        assertEquals(blocks.take(2), tabs[class_7706.field_40743])
        assertEquals(blocks.drop(2), tabs[class_7706.field_40197])
        assertEquals(listOf("bronze_sword", "star_sword", "rng_sword", "heal_injector"), tabs[class_7706.field_40202])
        assertEquals(listOf("wide_pickaxe", "tool_linker"), tabs[class_7706.field_41060])
        assertEquals(listOf("repair_kit_t1", "repair_kit_t2", "repair_station_charge_module", "repair_station_speed_module"),
            tabs[class_7706.field_41062])
    }

    @Test
    fun `tin ores generate in the overworld and a broken one drops itself and XP`() {
        val world = world()
        // This passing also shows that both ore features have their data files, because apply
        // fails on missing ones.
        assertEquals(listOf(id("tin_ore"), id("deepslate_tin_ore")),
            BiomeModifications.apply(BiomeSelectors.OVERWORLD)[class_2893.class_2895.field_13176])
        val gained = List(100) {
            val before = world.experience
            // Each round places a new ore at the origin and breaks it with no player, dropping the
            // ore.
            assertTrue(world.method_8651(world.place("tin_ore"), true, null))
            world.experience - before
        }
        // Across 100 breaks every XP value from 2 to 5 shows up, and none outside that range.
        assertEquals((2..5).toSet(), gained.toSet())
        assertEquals(List(100) { item("tin_ore") }, world.drops.map { it.method_7909() })
    }
}
