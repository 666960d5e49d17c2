// Stand-in for Minecraft's BlockHitResult; the mod never reads it.
package net.minecraft;

public final class class_3965 {}
