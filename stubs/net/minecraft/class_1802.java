// Stand-in for Minecraft's Items: the few the mod names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8713 = item("coal", 64);
    public static final class_1792 field_8665 = item("charcoal", 64);
    public static final class_1792 field_8797 = item("coal_block", 64);
    public static final class_1792 field_8894 = item("blaze_rod", 64);
    public static final class_1792 field_8187 = item("lava_bucket", 1);
    public static final class_1792 field_8550 = item("bucket", 16);

    private static class_1792 item(String path, int maxCount) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        // Not put in any registry; the game's Items registers each one.
        return new class_1792(new class_1792.class_1793().method_63686(key).method_7889(maxCount));
    }
}
