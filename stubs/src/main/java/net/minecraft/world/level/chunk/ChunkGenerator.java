// Stand-in for Minecraft: ChunkGenerator; the stand-in generates no terrain, its ground is flat at one height.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {
    private final int groundHeight;

    public ChunkGenerator(int groundHeight) { this.groundHeight = groundHeight; }

    /** getFirstOccupiedHeight: the y of the top block at x,z (flat ground) */
    public int m_223235_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
        return groundHeight;
    }
}
