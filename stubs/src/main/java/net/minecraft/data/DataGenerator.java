// Stand-in for Minecraft: DataGenerator, the data run: holds the providers mods add and runs them.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();
    private final CachedOutput output = new CachedOutput();

    public DataGenerator(Path outputFolder) { this.packOutput = new PackOutput(outputFolder); }

    /** getPackOutput: where the providers write */
    public PackOutput getPackOutput() { return packOutput; }

    /** addProvider: adds the provider if run is true (its data is wanted in this run) */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** run: runs every provider, one after the other */
    public void run() {
        for (DataProvider provider : providers) provider.m_213708_(output).join();
    }

    /** Host: the providers added. */
    public List<DataProvider> getProviders() { return Collections.unmodifiableList(providers); }

    /** Host: what the providers built, by the file they would write. */
    public Map<Path, Object> built() { return output.written(); }
}
