// Stands in for the game's registry: each entry keeps the id it was registered under.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public static <T> T register(Registry<T> registry, ResourceLocation key, T value) {
        registry.keys.put(value, key);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }
}
