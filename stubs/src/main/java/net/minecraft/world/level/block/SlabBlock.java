// Stand-in for Minecraft: SlabBlock, a half block (bottom, top, or two slabs as one).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
    private static final VoxelShape BOTTOM = Block.m_49796_(0, 0, 0, 16, 8, 16);
    private static final VoxelShape TOP = Block.m_49796_(0, 8, 0, 16, 16, 16);

    public SlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61397_, SlabType.BOTTOM).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61397_, BlockStateProperties.f_61362_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(BlockStateProperties.f_61397_)) {
            case TOP -> TOP;
            case BOTTOM -> BOTTOM;
            case DOUBLE -> Shapes.m_83144_();
        };
    }

    /** a slab placed into a slab makes a double slab; else top when placed against a ceiling */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState there = context.m_43725_().m_8055_(context.m_8083_());
        if (there.m_60713_(this)) return there.m_61124_(BlockStateProperties.f_61397_, SlabType.DOUBLE).m_61124_(BlockStateProperties.f_61362_, false);
        boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_192917_(Fluids.f_76193_);
        // Only the clicked face decides the half; Minecraft also makes a top slab when a side is
        // clicked above its middle.
        SlabType type = context.m_43719_() == Direction.DOWN ? SlabType.TOP : SlabType.BOTTOM;
        return this.m_49966_().m_61124_(BlockStateProperties.f_61397_, type).m_61124_(BlockStateProperties.f_61362_, water);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Any click on a single slab accepts the merge; Minecraft requires clicking the slab's
        // open side, so clicking a bottom slab from below doesn't merge there.
        return state.m_61143_(BlockStateProperties.f_61397_) != SlabType.DOUBLE && context.m_43722_().m_41720_() == this.m_5456_();
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
