// Stand-in for Minecraft's BlockEntityType; the blocks make their own entities here.
package net.minecraft;

public final class class_2591<T extends class_2586> {}
