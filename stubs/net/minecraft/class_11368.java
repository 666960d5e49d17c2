// Stand-in for Minecraft's ReadView: reads back what a class_11372 over the same map wrote.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Optional;

public class class_11368 {
    private final Map<String, Object> data;

    public class_11368(Map<String, Object> data) { this.data = data; }

    /**
     * Only Integer values count; the game's view converts any stored number.
     */
    public int method_71424(String key, int fallback) { return data.get(key) instanceof Integer value ? value : fallback; }

    public boolean method_71433(String key, boolean fallback) { return data.get(key) instanceof Boolean value ? value : fallback; }

    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        return data.containsKey(key) ? Optional.of(codec.decode(data.get(key))) : Optional.empty();
    }
}
