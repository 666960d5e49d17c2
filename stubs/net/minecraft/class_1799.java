// Stand-in for Minecraft's ItemStack: item, count, damage and data components.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /** Saved stacks are copies, so what was saved doesn't change with the stack. */
    public static final Codec<class_1799> field_24671 = Codec.of(class_1799::method_7972, data -> ((class_1799) data).method_7972());

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * An empty stack gives null here; the game gives the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public boolean method_7960() { return item == null || count <= 0; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7933(int amount) { count += amount; }

    public void method_7934(int amount) { count -= amount; }

    public int method_7914() { return item == null ? 64 : item.maxCount; }

    public class_1799 method_7972() { return method_46651(count); }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }

    public boolean method_7963() { return item != null && item.maxDamage > 0; }

    public int method_7919() { return damage; }

    public int maxDamage() { return item == null ? 0 : item.maxDamage; }

    public void method_7974(int damage) { this.damage = Math.max(0, Math.min(damage, maxDamage())); }

    /** Wears the stack; at its max damage it breaks and is gone. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Every call wears the stack here; the game also spares creative players, lets
        // enchantments cancel wear, and keeps the damage on break.
        if (!method_7963()) return;
        method_7974(damage + amount);
        if (damage >= maxDamage()) {
            method_7934(1);
            damage = 0;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }

    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    public <T> void method_57381(class_9331<T> type) { components.remove(type); }

    boolean sameComponents(class_1799 other) { return components.equals(other.components); }
}
