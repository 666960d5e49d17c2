// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_2338(int x, int y, int z) {
    /** Positions are immutable, so save data can hold them as they are. */
    public static final Codec<class_2338> field_25064 = Codec.of(pos -> pos, data -> (class_2338) data);

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    public class_2338 method_10081(class_2338 other) { return new class_2338(x + other.x, y + other.y, z + other.z); }
}
