// Stand-in for Minecraft's AbstractBlock, holding its Settings. Only the registry key and the
// hardness are kept: the other settings shape mining speed and looks, which this stand-in has no
// part of.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    public static class class_2251 {
        class_5321<class_2248> key;
        float hardness;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        public class_2251 method_31710(class_3620 color) { return this; }

        public class_2251 method_36557(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_36558(float resistance) { return this; }

        public class_2251 method_29292() { return this; }

        public class_2251 method_9626(class_2498 sounds) { return this; }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { return this; }
    }
}
