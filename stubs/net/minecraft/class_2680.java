// Stand-in for Minecraft's BlockState: one state per block here.
package net.minecraft;

public final class class_2680 {
    public final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    public boolean method_26215() { return block == class_2248.AIR; }

    /** Hardness; below 0 (bedrock's -1) means it can't be broken. */
    public float method_26214(class_1937 world, class_2338 pos) { return block.hardness; }

    public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(block.id()); }
}
