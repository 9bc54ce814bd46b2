// Stand-in for Minecraft: DataProvider, one producer of generated data files in a data run.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    /** run: builds the data and writes it to the output */
    CompletableFuture<?> m_213708_(CachedOutput output);

    /** getName */
    String m_6055_();
}
