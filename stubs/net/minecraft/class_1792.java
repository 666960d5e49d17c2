// Stand-in for Minecraft's Item, with its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_2960 id;
    final int maxDamage;
    final int maxCount;

    public class_1792(class_1793 settings) {
        // Without a key the id is null here; the game's Item throws when no id was set.
        id = settings.key == null ? null : settings.key.value();
        maxDamage = settings.maxDamage;
        maxCount = settings.maxCount;
    }

    @Override public class_2960 id() { return id; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {}

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { return false; }

    /** The game would translate the id; the stand-in has no languages, so the name is the id's path. */
    public class_2561 method_63680() { return class_2561.method_43470(id == null ? "" : id.path()); }

    public static class class_1793 {
        class_5321<class_1792> key;
        int maxDamage;
        int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
