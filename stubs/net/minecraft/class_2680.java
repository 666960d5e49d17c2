// Stand-in for Minecraft's BlockState: one state per block here.
package net.minecraft;

public final class class_2680 {
    public final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    public boolean method_26215() { return block == class_2248.AIR; }

    public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(block.id()); }
}
