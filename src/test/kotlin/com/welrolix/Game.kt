package com.welrolix

import host.HostExample
import net.minecraft.*

/** A server world, with the mod started the way the game starts it (once per run). */
fun world(): class_3218 {
    HostExample.start()
    return class_3218()
}

fun id(path: String): class_2960 = class_2960.method_60655("mcomitem", path)
fun item(path: String): class_1792 = class_7923.field_41178.get(id(path))
fun stack(path: String, count: Int = 1, damage: Int = 0) = class_1799(item(path), count).apply { method_7974(damage) }

fun class_1937.place(path: String, x: Int = 0, y: Int = 0, z: Int = 0): class_2338 =
    class_2338(x, y, z).also { setBlockState(it, class_7923.field_41175.get(id(path)).defaultState()) }

fun class_1937.player(held: class_1799 = class_1799.field_8037, x: Double = 0.5) =
    class_1657(this, x, 0.0, 0.5).also { it.hold(held) }

fun class_1657.hold(stack: class_1799) = method_6122(class_1268.field_5808, stack)

/** A plain right-click on the block: the game runs the block's onUse. */
fun class_1937.use(pos: class_2338, player: class_1657): class_1269 =
    method_8320(pos).let { it.block.method_55766(it, this, pos, player, class_3965()) }

fun class_1937.ticks(n: Int) = repeat(n) { tick() }

/** Writes the entity's save data and reads it into a fresh one. */
fun <T : class_2586> reload(saved: T, fresh: T): T {
    val data = HashMap<String, Any>()
    saved.method_11007(class_11372(data))
    fresh.method_11014(class_11368(data))
    return fresh
}
