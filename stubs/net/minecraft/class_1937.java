// Stand-in for Minecraft's World: block states, block entities and their tickers, entities, and
// what happened in it (dropped stacks, dropped XP, played sounds).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 {
    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Map<class_2338, class_5558<class_2586>> tickers = new LinkedHashMap<>();
    private final Random random = new Random();
    private long time;
    public final List<class_1309> entities = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public int experience;

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2248.AIR.defaultState()); }

    public long method_75260() { return time; }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Puts a state at pos. The old block hears of its replacement while its block entity is still
     * there; then the new block's entity is created, given this world, and its ticker kept.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setBlockState(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        if (!old.method_26215() && this instanceof class_3218 server) old.block.method_66388(old, server, pos, false);
        blockEntities.remove(pos);
        tickers.remove(pos);
        states.put(pos, state);
        if (state.block instanceof class_2343 provider) {
            class_2586 entity = provider.method_10123(pos, state);
            entity.world = this;
            blockEntities.put(pos, entity);
            class_5558 ticker = provider.method_31645(this, state, entity.type());
            if (ticker != null) tickers.put(pos, ticker);
        }
    }

    /** Breaks the block; with drops, the item entries of its loot table, and XP for a class_2431. */
    public boolean method_8651(class_2338 pos, boolean drop, class_1309 entity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop) {
            class_2960 id = state.block.id();
            JsonObject table = id == null ? null : DataFiles.one(DataFiles.path("loot_table/blocks", id));
            if (table != null) for (JsonElement pool : table.getAsJsonArray("pools")) {
                List<JsonElement> entries = new ArrayList<>();
                pool.getAsJsonObject().getAsJsonArray("entries").forEach(entries::add);
                for (int roll = 0; roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++) {
                    JsonObject entry = entries.get(random.nextInt(entries.size())).getAsJsonObject();
                    if (entry.get("type").getAsString().equals("minecraft:item"))
                        drops.add(new class_1799(class_7923.field_41178.get(class_2960.parse(entry.get("name").getAsString()))));
                }
            }
            if (state.block instanceof class_2431 ore) experience += ore.experience.sample(random);
        }
        setBlockState(pos, class_2248.AIR.defaultState());
        return true;
    }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1309 entity : entities)
            if (type.isInstance(entity) && box.contains(entity.x, entity.y, entity.z) && predicate.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    /** One game tick: the time advances, every ticker runs, hit windows and players' cooldowns count down. */
    public void tick() {
        time++;
        for (Map.Entry<class_2338, class_5558<class_2586>> ticker : new ArrayList<>(tickers.entrySet())) {
            class_2586 entity = blockEntities.get(ticker.getKey());
            if (entity != null) ticker.getValue().tick(this, ticker.getKey(), states.get(ticker.getKey()), entity);
        }
        for (class_1309 entity : entities) {
            if (entity.field_6008 > 0) entity.field_6008--;
            if (entity instanceof class_1657 player) player.method_7357().tick();
        }
    }
}
