// Stand-in for Minecraft's UniformIntProvider, both ends inclusive.
package net.minecraft;

import java.util.Random;

public record class_6019(int min, int max) {
    public static class_6019 method_35017(int min, int max) { return new class_6019(min, max); }

    public int sample(Random random) { return min + random.nextInt(max - min + 1); }
}
