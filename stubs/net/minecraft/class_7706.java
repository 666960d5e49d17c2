// Stand-in for Minecraft's ItemGroups: the keys of the creative tabs.
package net.minecraft;

/**
 * These keys are typed Object here, unlike Minecraft's RegistryKey of ItemGroup.
 */
public final class class_7706 {
    public static final class_5321<Object> field_40743 = key("natural_blocks");
    public static final class_5321<Object> field_40197 = key("functional_blocks");
    public static final class_5321<Object> field_40202 = key("combat");
    public static final class_5321<Object> field_41060 = key("tools_and_utilities");
    public static final class_5321<Object> field_41062 = key("ingredients");

    private static class_5321<Object> key(String path) {
        return class_5321.method_29179(class_5321.ofRegistry("item_group"), class_2960.method_60655("minecraft", path));
    }
}
