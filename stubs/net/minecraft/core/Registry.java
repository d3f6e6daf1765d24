// Plain stand-in for Minecraft's class, written from this mod's calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> entries = new HashMap<>();

    /**
     * A key registered twice just replaces the earlier value here, whereas the game's registry
     * throws on a duplicate key.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.entries.put(key.identifier(), value);
        return value;
    }

    public T getValue(Identifier id) {
        return entries.get(id);
    }
}
