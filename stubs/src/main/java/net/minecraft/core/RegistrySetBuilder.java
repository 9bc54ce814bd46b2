// Stand-in for Minecraft: RegistrySetBuilder, the data-driven registries a data run builds and the bootstraps that fill them.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    /** Fills one registry: registers its entries through the context. */
    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    /** add: the registry (key) and the bootstrap that fills it */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    /** Host: runs every bootstrap; the entries they registered, by key, in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Object> entries() {
        Map<ResourceKey<?>, Object> out = new LinkedHashMap<>();
        for (RegistryBootstrap bootstrap : bootstraps)
            bootstrap.run((key, value) -> {
                if (out.put((ResourceKey<?>) key, value) != null) throw new IllegalStateException("Duplicate registration for " + key);
                return new Holder.Reference<>((ResourceKey<Object>) key, value);
            });
        return out;
    }
}
