// Stand-in for Forge: GatherDataEvent, posted on the mod bus in a data run: mods add their data providers to the generator.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final boolean includeServer;

    public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider, boolean includeServer) {
        this.generator = generator;
        this.lookupProvider = lookupProvider;
        this.includeServer = includeServer;
    }

    @Override
    public boolean isCancelable() { return false; }

    /** the data run's generator */
    public DataGenerator getGenerator() { return generator; }

    /** the registries the providers may look entries up in */
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }

    /** whether server data (data packs) is generated in this run */
    public boolean includeServer() { return includeServer; }
}
