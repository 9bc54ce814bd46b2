// Stand-in for Minecraft: LevelReader, a readable world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

/**
 * Here the entity is ignored and build limits are fixed; Minecraft uses both.
 */
public interface LevelReader extends BlockGetter {
    /** canSeeSky: nothing but air above the position */
    boolean m_45527_(BlockPos pos);

    /** getSkyDarken: 0 by day, up to 11 at night */
    int m_7445_();

    /** noCollision: no block's collision shape overlaps the box */
    boolean m_45772_(AABB box);

    /** noCollision for an entity's box */
    default boolean m_45756_(Entity entity, AABB box) { return m_45772_(box); }

    /** hasChunkAt: the position is loaded (always here) */
    default boolean m_46805_(BlockPos pos) { return true; }

    /** Forge isAreaLoaded: the area is loaded (always here) */
    default boolean isAreaLoaded(BlockPos center, int range) { return true; }

    /** getMaxBuildHeight */
    default int m_151558_() { return 320; }

    /** getMinBuildHeight */
    default int m_141937_() { return -64; }

    /** isClientSide */
    boolean m_5776_();
}
