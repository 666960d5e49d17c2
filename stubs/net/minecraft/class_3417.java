// Stand-in for Minecraft's SoundEvents: the four the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_19198 = new class_3414();
    public static final class_3414 field_14726 = new class_3414();
    public static final class_6880<class_3414> field_14622 = new class_6880<>(new class_3414());
    public static final class_6880<class_3414> field_14793 = new class_6880<>(new class_3414());
}
