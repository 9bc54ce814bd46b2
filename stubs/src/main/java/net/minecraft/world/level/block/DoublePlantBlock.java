// Stand-in for Minecraft: DoublePlantBlock, a two-block-tall plant (lower and upper half).
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * The two halves depend on each other: placing the lower half also sets the upper half above it,
 * and a half whose partner is gone turns into air.
 */
public class DoublePlantBlock extends BushBlock {
    /** HALF */
    public static final EnumProperty<DoubleBlockHalf> f_52858_ = BlockStateProperties.f_61401_;

    public DoublePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_52858_, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52858_); }

    /** the lower half only fits where the upper half has room */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        return pos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(pos.m_7494_()).m_60629_(context) ? super.m_5573_(context) : null;
    }

    /** places the upper half */
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        level.m_7731_(pos.m_7494_(), state.m_61124_(f_52858_, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        if (state.m_61143_(f_52858_) != DoubleBlockHalf.UPPER) return super.m_7898_(state, level, pos);
        BlockState below = level.m_8055_(pos.m_7495_());
        return below.m_60713_(this) && below.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
    }

    /** a half without its other half goes away */
    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        DoubleBlockHalf half = state.m_61143_(f_52858_);
        if (facing.m_122434_() == Direction.Axis.Y && half == DoubleBlockHalf.LOWER == (facing == Direction.UP)
                && (!facingState.m_60713_(this) || facingState.m_61143_(f_52858_) == half)) {
            return Blocks.f_50016_.m_49966_();
        }
        return half == DoubleBlockHalf.LOWER && facing == Direction.DOWN && !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, level, pos, facingPos);
    }

    /** breaking the upper half in creative removes the lower half without drops */
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // The lower half always becomes air here, with no break effect for it; Minecraft turns a
        // waterlogged lower half into water and plays the break effect at that spot.
        if (!level.f_46443_ && player.m_7500_() && state.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            BlockPos below = pos.m_7495_();
            BlockState b = level.m_8055_(below);
            if (b.m_60713_(this) && b.m_61143_(f_52858_) == DoubleBlockHalf.LOWER) level.m_7731_(below, Blocks.f_50016_.m_49966_(), 35);
        }
        super.m_5707_(level, pos, state, player);
    }
}
