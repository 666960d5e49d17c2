// Stand-in for Minecraft's PlayerInventory: 36 slots, the selected one being the main hand.
package net.minecraft;

public class class_1661 {
    final class_2371<class_1799> slots = class_2371.method_10213(36, class_1799.field_8037);
    public int selectedSlot;

    public int method_5439() { return slots.size(); }

    public class_1799 method_5438(int slot) { return slots.get(slot); }

    /** Fills stacks of the same item, then empty slots; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < slots.size() && !stack.method_7960(); i++) {
            class_1799 slot = slots.get(i);
            if (slot.method_7960()) {
                slots.set(i, stack.method_7972());
                stack.method_7939(0);
            } else if (class_1799.method_7984(slot, stack) && slot.sameComponents(stack) && !slot.method_7963()) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        return stack.method_7960();
    }
}
