// Stand-in for Minecraft: BlockPosTracker, the centre of a block as something to look at.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosTracker implements PositionTracker {
    private final BlockPos pos;
    private final Vec3 centre;

    public BlockPosTracker(BlockPos pos) {
        this.pos = pos;
        this.centre = new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
    }

    /** the block containing the point, looked at in its centre */
    public BlockPosTracker(Vec3 pos) { this(new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_))); }

    public Vec3 m_7024_() { return centre; }

    public BlockPos m_6675_() { return pos; }
}
