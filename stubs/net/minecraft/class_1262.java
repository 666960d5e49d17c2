// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || amount <= 0 || stacks.get(slot).method_7960()) return class_1799.field_8037;
        class_1799 stack = stacks.get(slot);
        class_1799 taken = stack.method_46651(Math.min(amount, stack.method_7947()));
        stack.method_7934(taken.method_7947());
        return taken;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        view.method_71426("Items", class_1799.field_24671.listOf()).ifPresent(saved -> {
            for (int i = 0; i < saved.size() && i < stacks.size(); i++) stacks.set(i, saved.get(i));
        });
    }

    /**
     * Saves the whole list in slot order, empties included; the game saves only filled stacks,
     * tagged with their slots.
     */
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        view.method_71468("Items", class_1799.field_24671.listOf(), stacks);
    }
}
