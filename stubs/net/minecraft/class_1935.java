// Stand-in for Minecraft's ItemConvertible, what a creative tab entry takes.
package net.minecraft;

public interface class_1935 {
    class_2960 id();
}
