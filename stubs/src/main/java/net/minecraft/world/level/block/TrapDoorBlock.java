// Stand-in for Minecraft: TrapDoorBlock, a hatch that opens when used (if its set opens by hand).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    private final BlockSetType type;

    public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(BlockStateProperties.OPEN, false)
                .m_61124_(BlockStateProperties.HALF, Half.BOTTOM).m_61124_(BlockStateProperties.POWERED, false).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // WATERLOGGED is declared but never set at placement, unlike Minecraft.
        builder.m_61104_(f_54117_, BlockStateProperties.OPEN, BlockStateProperties.HALF, BlockStateProperties.POWERED, BlockStateProperties.f_61362_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Half half = context.m_43719_() == Direction.DOWN ? Half.TOP : Half.BOTTOM;
        // Facing always comes from the player, and the half only from a bottom-face click; in
        // Minecraft clicking a block's side hangs the hatch on that side, with the half set by
        // click height.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_()).m_61124_(BlockStateProperties.HALF, half);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!type.canOpenByHand()) return InteractionResult.PASS;
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.OPEN, !state.m_61143_(BlockStateProperties.OPEN)), 2);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (state.m_61143_(BlockStateProperties.OPEN)) {
            return switch (state.m_61143_(f_54117_)) {
                case SOUTH -> Block.m_49796_(0, 0, 0, 16, 16, 3);
                case WEST -> Block.m_49796_(13, 0, 0, 16, 16, 16);
                case EAST -> Block.m_49796_(0, 0, 0, 3, 16, 16);
                default -> Block.m_49796_(0, 0, 13, 16, 16, 16);
            };
        }
        return state.m_61143_(BlockStateProperties.HALF) == Half.TOP ? Block.m_49796_(0, 13, 0, 16, 16, 16) : Block.m_49796_(0, 0, 0, 16, 3, 16);
    }
}
