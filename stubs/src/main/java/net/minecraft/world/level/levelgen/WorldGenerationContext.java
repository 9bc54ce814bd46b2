// Stand-in for Minecraft: WorldGenerationContext, the vertical bounds height providers sample within.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class WorldGenerationContext {
    private final int minY;
    private final int height;

    public WorldGenerationContext(ChunkGenerator generator, LevelHeightAccessor level) {
        this.minY = level.m_141937_();
        this.height = level.m_141928_();
    }
}
