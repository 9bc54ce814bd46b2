// Stand-in for Forge: IForgeRegistry, a registry of named game objects.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
    /** the registry's own name, e.g. minecraft:block */
    ResourceLocation getRegistryName();

    void register(ResourceLocation key, V value);

    /**
     * A key with no namespace gets minecraft here, while Forge gives it the active mod's
     * namespace.
     */
    default void register(String key, V value) { register(new ResourceLocation(key), value); }

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation key);

    Collection<V> getValues();

    Set<ResourceLocation> getKeys();

    Set<Map.Entry<ResourceLocation, V>> getEntries();
}
