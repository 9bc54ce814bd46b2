// Stand-in for Minecraft: WalkNodeEvaluator, what blocks are to a walking mob.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;

public class WalkNodeEvaluator extends NodeEvaluator {
    /** getBlockPathType: the block's own type passed through evaluateBlockPathType */
    @Override
    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        return m_264405_(level, pos, m_77604_(level, pos.m_122032_()));
    }

    /** evaluateBlockPathType: a subclass may change the type of a block (unchanged here) */
    protected BlockPathTypes m_264405_(BlockGetter level, BlockPos pos, BlockPathTypes type) { return type; }

    /** getBlockPathTypeStatic: what the block at the position is to a walking mob */
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return BlockPathTypes.OPEN;
        if (state.m_60734_() instanceof LeavesBlock) return BlockPathTypes.LEAVES;
        if (state.m_60734_() instanceof FenceBlock || state.m_60734_() instanceof WallBlock) return BlockPathTypes.FENCE;
        if (state.m_60734_() instanceof FenceGateBlock) {
            return state.m_61143_(BlockStateProperties.OPEN) ? BlockPathTypes.OPEN : BlockPathTypes.FENCE;
        }
        if (state.m_60734_() instanceof DoorBlock) {
            return state.m_61143_(BlockStateProperties.OPEN) ? BlockPathTypes.DOOR_OPEN : BlockPathTypes.DOOR_WOOD_CLOSED;
        }
        if (state.m_60819_().m_192917_(Fluids.f_76193_)) return BlockPathTypes.WATER;
        return state.m_60812_(level, pos).m_83281_() ? BlockPathTypes.OPEN : BlockPathTypes.BLOCKED;
    }
}
