// Stand-in for Minecraft: PositionTracker, something a mob can look at.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public interface PositionTracker {
    /** m_7024_: the point */
    Vec3 m_7024_();

    /** m_6675_: the block */
    BlockPos m_6675_();
}
