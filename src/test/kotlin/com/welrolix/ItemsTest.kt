/*
 * Calls each combat item's hooks directly on a fresh world and player. The swords hit one shared
 * target, the injector is used from the main hand, and the pickaxe's mining hook runs after the
 * world breaks the centre block. The tests then check target health, player levels, item damage
 * and the results returned.
 */
package com.welrolix

import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ItemsTest {
    private val world = world()
    private val player = world.player()
    private val target = class_1309(world, 2.0, 0.0, 0.0)

    /** The game's attack once the target's hit window is over: the blade's own 1 damage, then postHit. */
    private fun hit(path: String, sword: class_1799 = stack(path)) = sword.also {
        world.ticks(10)
        target.method_64397(world, player.method_48923().method_48831(), 1f)
        item(path).method_7873(it, target, player)
    }

    @Test
    fun `bronze sword wears by one a hit`() {
        assertEquals(1, hit("bronze_sword").method_7919())
    }

    @Test
    fun `star sword deals 3 a level held and takes one, and nothing extra without levels`() {
        player.field_7520 = 5
        assertEquals(1, hit("star_sword").method_7919())
        // Level 5 leaves 4 health: 20, minus the blade's 1, minus 3 × 5 = 15. One level is spent.
        assertEquals(4f, target.health)
        assertEquals(4, player.field_7520)
        player.field_7520 = 0
        target.health = 20f
        hit("star_sword")
        // With 0 levels only the blade's 1 lands: 20 − 1 = 19.
        assertEquals(19f, target.health)
        assertEquals(0, player.field_7520)
    }

    @Test
    fun `rng sword deals the level damage and at times 12 more`() {
        player.field_7520 = 2
        hit("rng_sword")
        // Level 2 gives 20 − 1 − 6 = 13, or 1 when the extra 12 also lands.
        assertTrue(target.health == 13f || target.health == 1f, "health ${target.health}")
        assertEquals(1, player.field_7520)
        player.field_7520 = 0
        val sword = stack("rng_sword")
        // With no levels a hit leaves either 19, which is reset to 20, or 20 − 1 − 12 = 7. At 7
        // the loop stops hitting, so 3000 tries end at 7 once the extra has fired.
        repeat(3000) { if (target.health > 8f) { target.health = 20f; hit("rng_sword", sword) } }
        assertEquals(7f, target.health)
        assertEquals(0, player.field_7520)
    }

    @Test
    fun `heal injector heals twice, then refuses for 600 ticks`() {
        val injector = stack("heal_injector")
        player.hold(injector)
        player.health = 10f
        fun inject() = item("heal_injector").method_7836(world, player, class_1268.field_5808)
        inject()
        // From 10 health the heal adds between 2 and 4, and the used charge shows as one point of
        // damage.
        assertTrue(player.health in 12f..14f)
        assertEquals(1, injector.method_7919())
        inject()
        // The second use brings damage back to 0, and the 600-tick refusal starts from here.
        assertEquals(0, injector.method_7919())
        world.ticks(599)
        assertEquals(class_1269.field_5814, inject())
        assertEquals("Injector is recharging!", player.messages.last())
        // The 600th tick after the second use ends the refusal.
        world.tick()
        assertEquals(class_1269.field_5812, inject())
    }

    @Test
    fun `wide pickaxe breaks the 3x3 wall across the facing, skipping air, ores and unbreakable blocks`() {
        val stone = class_2248(class_4970.class_2251.method_9637())
        val bedrock = class_2248(class_4970.class_2251.method_9637().method_36557(-1f))
        // Each facing has one bedrock block inside its wall and one outside it, so every run
        // checks both cases.
        val bedrockAt = listOf(class_2338(0, 0, 1), class_2338(1, 0, 0))
        for ((facing, inWall) in listOf<Pair<class_2350, (class_2338) -> Boolean>>(
            class_2350.EAST to { it.x == 0 }, class_2350.NORTH to { it.z == 0 })) {
            val world = world()
            val cube = (-1..1).flatMap { x -> (-1..1).flatMap { y -> (-1..1).map { z -> class_2338(x, y, z) } } }
            cube.forEach { world.setBlockState(it, stone.defaultState()) }
            // The ore and the air cell both sit at x = 0, z = 0, so they lie in both walls.
            world.place("tin_ore", 0, 1, 0)
            world.setBlockState(class_2338(0, -1, 0), class_2248.AIR.defaultState())
            bedrockAt.forEach { world.setBlockState(it, bedrock.defaultState()) }
            val miner = world.player().apply { this.facing = facing }
            val pickaxe = stack("wide_pickaxe")
            val center = class_2338(0, 0, 0)
            // The centre is broken through the world before the item's mining hook runs on it.
            world.method_8651(center, true, miner)
            item("wide_pickaxe").method_7879(pickaxe, world, stone.defaultState(), center, miner)
            for (pos in cube) {
                val block = world.method_8320(pos).block
                when {
                    pos.y == 1 && pos.x == 0 && pos.z == 0 -> assertEquals(id("tin_ore"), block.id())
                    pos in bedrockAt -> assertSame(bedrock, block, "$facing $pos")
                    inWall(pos) -> assertTrue(world.method_8320(pos).method_26215(), "$facing $pos")
                    else -> assertSame(stone, block, "$facing $pos")
                }
            }
            // Of the 9 wall cells, taking away the centre, ore, air and bedrock leaves 5 for the
            // hook to break, which matches 5 damage.
            assertEquals(5, pickaxe.method_7919())
        }
    }
}
