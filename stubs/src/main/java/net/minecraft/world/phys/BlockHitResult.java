// Stand-in for Minecraft: BlockHitResult, a hit on a side of a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    private final boolean miss;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        this(false, location, direction, blockPos);
    }

    private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos) {
        super(location);
        this.miss = miss;
        this.direction = direction;
        this.blockPos = blockPos;
    }

    /** getDirection: the side that was hit */
    public Direction m_82434_() { return direction; }

    /** getBlockPos */
    public BlockPos m_82425_() { return blockPos; }

    /** getType */
    public HitResult.Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
