// Stand-in for Forge: RegistryManager, every registry of the game by name (ForgeRegistries' ones and those made for a registry key).
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    private static final Map<ResourceLocation, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    static {
        for (Field f : ForgeRegistries.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && IForgeRegistry.class.isAssignableFrom(f.getType())) {
                try {
                    IForgeRegistry<?> r = (IForgeRegistry<?>) f.get(null);
                    REGISTRIES.put(r.getRegistryName(), r);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The registry with the key's name, made empty on first use if no ForgeRegistries field holds it. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> IForgeRegistry<T> get(ResourceKey<? extends Registry<T>> key) {
        // Forge returns null for a registry key it does not know, rather than making an empty
        // registry.
        return (IForgeRegistry<T>) REGISTRIES.computeIfAbsent(key.m_135782_(), ForgeRegistry::new);
    }

    /** Host: all registries, blocks first, then items, then the others in the order they were made. */
    public static synchronized List<IForgeRegistry<?>> all() {
        List<IForgeRegistry<?>> list = new ArrayList<>(REGISTRIES.values());
        list.sort(Comparator.comparingInt(r -> r == ForgeRegistries.BLOCKS ? 0 : r == ForgeRegistries.ITEMS ? 1 : 2));
        return list;
    }
}
