// Stand-in for Forge: DatapackBuiltinEntriesProvider, writes the data-driven registry entries (configured features...) a mod builds.
package net.minecraftforge.common.data;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /** the entries the builder's bootstraps register, written for the given mod ids' namespaces */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    /** run: each entry of the mod ids goes to data/<namespace>/<registry path>/<name>.json */
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return registries.thenRun(() -> {
            for (Map.Entry<ResourceKey<?>, Object> e : builder.entries().entrySet()) {
                ResourceKey<?> key = e.getKey();
                if (!modIds.contains(key.m_135782_().m_135827_())) continue;
                cache.write(output.getOutputFolder().resolve("data/" + key.m_135782_().m_135827_() + "/" + key.m_211136_().m_135815_()
                        + "/" + key.m_135782_().m_135815_() + ".json"), e.getValue());
            }
        });
    }

    /** getName */
    public String m_6055_() { return "Registries"; }
}
