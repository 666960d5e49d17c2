// Stand-in for Minecraft's SoundEvent; worlds record the ones played.
package net.minecraft;

public final class class_3414 {}
