// Stand-in for Minecraft 1.21.1's Registry: maps ids to objects both ways.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    /**
     * Registering an id a second time silently replaces the entry here, whereas Minecraft's
     * registries reject a duplicate key.
     */
    public <V extends T> V register(ResourceLocation location, V value) {
        byLocation.put(location, value);
        byValue.put(value, location);
        return value;
    }

    public T get(ResourceLocation location) {
        return byLocation.get(location);
    }

    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    @Override
    public Iterator<T> iterator() {
        return byLocation.values().iterator();
    }
}
