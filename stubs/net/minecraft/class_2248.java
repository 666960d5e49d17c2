// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    public static final class_2248 AIR = new class_2248(class_2251.method_9637());

    private final class_2960 id;
    final float hardness;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_2251 settings) {
        id = settings.key == null ? null : settings.key.value();
        hardness = settings.hardness;
    }

    public class_2680 defaultState() { return defaultState; }

    @Override public class_2960 id() { return id; }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {}

    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    /**
     * Always listed; the game skips clients and empty stacks, spawning an item entity.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) { world.drops.add(stack); }
}
