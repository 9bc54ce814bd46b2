// Stand-in for Minecraft: ChunkPos, the position of a 16x16 column.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int x;
    public final int z;

    public ChunkPos(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public ChunkPos(BlockPos pos) { this(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }

    /** getMinBlockX */
    public int m_45604_() { return x << 4; }

    /** getMinBlockZ */
    public int m_45605_() { return z << 4; }

    @Override
    public boolean equals(Object o) { return o instanceof ChunkPos c && c.x == x && c.z == z; }

    /**
     * Hash is 31 * x + z here, unlike Minecraft's own mixing hash.
     */
    @Override
    public int hashCode() { return 31 * x + z; }

    @Override
    public String toString() { return "[" + x + ", " + z + "]"; }
}
