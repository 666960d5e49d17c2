// Stand-in for Minecraft's PlacedFeature; only the type of a key here, the feature itself is data.
package net.minecraft;

public final class class_6796 {}
