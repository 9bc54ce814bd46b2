// Stand-in for Minecraft: LevelHeightAccessor, the vertical bounds of a level.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    /** getMinBuildHeight */
    default int m_141937_() { return -64; }

    /** getHeight: number of block rows */
    default int m_141928_() { return 384; }
}
