// Host example: does the game's part at start on the stand-in. It reads fabric.mod.json, calls the
// main then the client entrypoints, fills the creative tabs, applies the biome modifications to
// the overworld and prints what the mod registered.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.DataFiles;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class HostExample {
    private static String modId;

    /** Loads and calls the mod's entrypoints, once. */
    public static synchronized String start() throws ReflectiveOperationException {
        if (modId != null) return modId;
        JsonObject mod = DataFiles.one("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entry : entrypoints.getAsJsonArray("main")) ((ModInitializer) load(entry)).onInitialize();
        for (JsonElement entry : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) load(entry)).onInitializeClient();
        return modId = mod.get("id").getAsString();
    }

    /** An entrypoint is a class name, or an object naming its adapter; "kotlin" takes the object's INSTANCE. */
    private static Object load(JsonElement entry) throws ReflectiveOperationException {
        JsonObject spec = entry.isJsonObject() ? entry.getAsJsonObject() : null;
        Class<?> type = Class.forName(spec == null ? entry.getAsString() : spec.get("value").getAsString());
        if (spec != null && spec.has("adapter") && spec.get("adapter").getAsString().equals("kotlin"))
            return type.getField("INSTANCE").get(null);
        return type.getConstructor().newInstance();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        String id = start();
        print("blocks", class_7923.field_41175, id);
        print("items", class_7923.field_41178, id);
        print("block entity types", class_7923.field_41181, id);
        print("data components", class_7923.field_49658, id);
        ItemGroupEvents.fill().forEach((tab, entries) ->
            System.out.println("tab " + tab.value() + ": " + entries.stream().map(entry -> entry.id().toString()).toList()));
        BiomeModifications.apply(BiomeSelectors.OVERWORLD).forEach((step, features) ->
            System.out.println("overworld " + step + ": " + features));
    }

    private static void print(String what, class_2378<?> registry, String namespace) {
        System.out.println(what + ":");
        for (class_2960 key : registry.entries.keySet())
            if (key.namespace().equals(namespace)) System.out.println("  " + key);
    }
}
