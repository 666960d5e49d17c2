/*
 * Backs a 27-slot container block whose contents are deleted. tick empties every filled slot, and
 * when anything was removed it calls method_5431 and, if method_8608 is false, plays a quiet
 * sound. createMenu opens a menu over this same object, which goes through the container methods
 * below; they read and write the one inventory list and call method_5431 on changes. The list is
 * saved and loaded through class_1262 helpers.
 */
package com.welrolix.block.entity

import net.minecraft.class_11368
import net.minecraft.class_11372
import net.minecraft.class_1262
import net.minecraft.class_1263
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1707
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2371
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3908

class TrashBinBlockEntity(pos: class_2338, state: class_2680)
    : class_2586(ModBlockEntities.TRASH_BIN_BLOCK_ENTITY, pos, state), class_3908, class_1263 {

    /**
     * Fixed size of 27; every slot starts as the empty stack.
     */
    private val inventory: class_2371<class_1799> = class_2371.method_10213(27, class_1799.field_8037)

    // ── MenuProvider ──────────────────────────────────────────────────────────
    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703 =
        class_1707.method_19245(syncId, playerInventory, this)

    override fun method_5476(): class_2561 = class_2561.method_43470("Trash Bin")

    // ── Tick ──────────────────────────────────────────────────────────────────
    fun tick(world: class_1937, pos: class_2338, state: class_2680) {
        // Stays false for an already empty bin, which then causes no method_5431 call and no
        // sound.
        var changed = false
        for (i in 0 until method_5439()) {
            if (!inventory[i].method_7960()) {
                inventory[i] = class_1799.field_8037
                changed = true
            }
        }
        if (changed) {
            method_5431()
            if (!world.method_8608()) {
                world.method_8396(null, pos, class_3417.field_19198, class_3419.field_15245, 0.25f, 1.2f)
            }
        }
    }

    // ── Container ─────────────────────────────────────────────────────────────
    override fun method_5439(): Int = inventory.size
    /**
     * True only when every slot is empty.
     */
    override fun method_5442(): Boolean = inventory.all { it.method_7960() }
    override fun method_5438(slot: Int): class_1799 = inventory[slot]
    override fun method_5434(slot: Int, amount: Int): class_1799 {
        val r = class_1262.method_5430(inventory, slot, amount)
        // Calls method_5431 only when something was actually taken out.
        if (!r.method_7960()) method_5431()
        return r
    }
    override fun method_5441(slot: Int): class_1799 {
        val r = class_1262.method_5428(inventory, slot)
        method_5431()
        return r
    }
    override fun method_5447(slot: Int, stack: class_1799) {
        inventory[slot] = stack
        // Clamps the stored stack itself, because that same object was just put in the list; 70
        // items with a limit of 64 become 64.
        if (stack.method_7947() > stack.method_7914()) stack.method_7939(stack.method_7914())
        method_5431()
    }
    override fun method_5443(player: class_1657): Boolean = class_1263.method_49105(this, player)
    override fun method_5448() { inventory.clear(); method_5431() }

    // ── NBT ───────────────────────────────────────────────────────────────────
    override fun method_11014(input: class_11368) {
        super.method_11014(input)
        class_1262.method_5429(input, inventory)
    }

    override fun method_11007(output: class_11372) {
        super.method_11007(output)
        class_1262.method_5426(output, inventory)
    }
}
