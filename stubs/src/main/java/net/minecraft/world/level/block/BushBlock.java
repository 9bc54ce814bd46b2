// Stand-in for Minecraft: BushBlock, a plant that needs a fitting block below and breaks otherwise.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft's bush needs dirt or farmland below; this stub's placement check differs.
 */
public class BushBlock extends Block {
    public BushBlock(BlockBehaviour.Properties properties) { super(properties); }

    /** mayPlaceOn: whether the block below can carry the plant (a solid block) */
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60804_(level, pos); }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return this.m_6266_(level.m_8055_(below), level, below);
    }

    /** breaks when it can no longer stay */
    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, level, pos, facingPos);
    }
}
