// Stand-in for Minecraft's WriteView: writes into a map that a class_11368 reads.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;

public class class_11372 {
    private final Map<String, Object> data;

    public class_11372(Map<String, Object> data) { this.data = data; }

    public void method_71465(String key, int value) { data.put(key, value); }

    public void method_71472(String key, boolean value) { data.put(key, value); }

    public <T> void method_71468(String key, Codec<T> codec, T value) { data.put(key, codec.encode(value)); }
}
