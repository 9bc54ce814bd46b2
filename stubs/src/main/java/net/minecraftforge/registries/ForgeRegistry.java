// Stand-in for Forge: ForgeRegistry, the plain map behind each IForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps plain key-to-value and value-to-key maps, with no integer ids and no default entry: an
 * unknown key gives null, where Forge gives the registry's default value when one is set.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name) { this.name = name; }

    public ResourceLocation getRegistryName() { return name; }

    public void register(ResourceLocation key, V value) {
        if (byKey.containsKey(key)) throw new IllegalStateException("Duplicate registration " + key + " in " + name);
        byKey.put(key, value);
        byValue.put(value, key);
    }

    public V getValue(ResourceLocation key) { return byKey.get(key); }

    public ResourceLocation getKey(V value) { return byValue.get(value); }

    public boolean containsKey(ResourceLocation key) { return byKey.containsKey(key); }

    public Collection<V> getValues() { return Collections.unmodifiableCollection(byKey.values()); }

    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byKey.keySet()); }

    public Set<Map.Entry<ResourceLocation, V>> getEntries() { return Collections.unmodifiableSet(byKey.entrySet()); }

    public Iterator<V> iterator() { return getValues().iterator(); }
}
