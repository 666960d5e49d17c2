// Stand-in for Minecraft's BlockEntity. The world is given by the world that places it.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
    }

    public class_2591<?> type() { return type; }

    /** The game saves the chunk later; here everything lives in memory, so nothing is owed. */
    public void method_5431() {}

    public void method_11014(class_11368 view) {}

    public void method_11007(class_11372 view) {}
}
