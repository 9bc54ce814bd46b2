// Stand-in for Minecraft: FenceBlock, a fence post joining fences and solid blocks on its four sides.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FenceBlock extends Block implements SimpleWaterloggedBlock {
    private static final VoxelShape POST = Block.m_49796_(6, 0, 6, 10, 16, 10);
    private static final VoxelShape COLLISION = Block.m_49796_(6, 0, 6, 10, 24, 10);

    public FenceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.NORTH, false).m_61124_(BlockStateProperties.EAST, false)
                .m_61124_(BlockStateProperties.SOUTH, false).m_61124_(BlockStateProperties.WEST, false).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.NORTH, BlockStateProperties.EAST, BlockStateProperties.SOUTH, BlockStateProperties.WEST, BlockStateProperties.f_61362_);
    }

    static BooleanProperty side(Direction d) {
        return switch (d) {
            case NORTH -> BlockStateProperties.NORTH;
            case EAST -> BlockStateProperties.EAST;
            case SOUTH -> BlockStateProperties.SOUTH;
            default -> BlockStateProperties.WEST;
        };
    }

    private boolean connects(BlockState other, BlockGetter level, BlockPos pos) {
        // Any fence or fence gate joins, whatever its kind or facing; in Minecraft wooden and
        // nether brick fences don't join, and a gate joins only when turned across that side.
        return other.m_60734_() instanceof FenceBlock || other.m_60734_() instanceof FenceGateBlock || other.m_60804_(level, pos);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // WATERLOGGED is never set from the fluid here; Minecraft's fence becomes waterlogged when
        // placed in water.
        BlockState s = this.m_49966_();
        for (Direction d : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
            BlockPos p = context.m_8083_().m_121945_(d);
            s = s.m_61124_(side(d), connects(context.m_43725_().m_8055_(p), context.m_43725_(), p));
        }
        return s;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        if (facing.m_122434_() == Direction.Axis.Y) return state;
        return state.m_61124_(side(facing), connects(facingState, level, facingPos));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return POST; }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return COLLISION; }
}
