// Stand-in for Minecraft: DoorBlock, a two-block door that opens when used (if its set opens by hand).
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DoorBlock extends Block {
    private final BlockSetType type;

    public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH).m_61124_(BlockStateProperties.OPEN, false)
                .m_61124_(BlockStateProperties.POWERED, false).m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // No hinge property is declared; Minecraft's door also has HINGE, which decides which way
        // it swings.
        builder.m_61104_(BlockStateProperties.f_61374_, BlockStateProperties.OPEN, BlockStateProperties.POWERED, BlockStateProperties.f_61401_);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        if (pos.m_123342_() >= level.m_151558_() - 1 || !level.m_8055_(pos.m_7494_()).m_60629_(context)) return null;
        return this.m_49966_().m_61124_(BlockStateProperties.f_61374_, context.m_8125_());
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        level.m_7731_(pos.m_7494_(), state.m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER), 3);
    }

    /** opens or closes both halves */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!type.canOpenByHand()) return InteractionResult.PASS;
        boolean open = !state.m_61143_(BlockStateProperties.OPEN);
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.OPEN, open), 10);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /** the halves follow each other; a half alone goes away */
    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        DoubleBlockHalf half = state.m_61143_(BlockStateProperties.f_61401_);
        if (facing.m_122434_() == Direction.Axis.Y && half == DoubleBlockHalf.LOWER == (facing == Direction.UP)) {
            // Only OPEN is copied from the other half; Minecraft copies the other half's whole
            // state (facing, hinge, powered) and also removes a lower half that loses its support
            // below, which nothing here checks.
            return facingState.m_60713_(this) && facingState.m_61143_(BlockStateProperties.f_61401_) != half
                    ? state.m_61124_(BlockStateProperties.OPEN, facingState.m_61143_(BlockStateProperties.OPEN))
                    : Blocks.f_50016_.m_49966_();
        }
        return state;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction d = state.m_61143_(BlockStateProperties.f_61374_);
        // An open door always turns clockwise here; in Minecraft the open side depends on the
        // hinge.
        if (state.m_61143_(BlockStateProperties.OPEN)) d = d.m_122427_();
        return switch (d) {
            case SOUTH -> Block.m_49796_(0, 0, 0, 16, 16, 3);
            case WEST -> Block.m_49796_(13, 0, 0, 16, 16, 16);
            case EAST -> Block.m_49796_(0, 0, 0, 3, 16, 16);
            default -> Block.m_49796_(0, 0, 13, 16, 16, 16);
        };
    }
}
