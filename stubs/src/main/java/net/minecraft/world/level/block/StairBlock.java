// Stand-in for Minecraft: StairBlock, stairs facing a side, upright or upside down.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class StairBlock extends Block implements SimpleWaterloggedBlock {
    private final BlockState baseState;

    public StairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(properties);
        this.baseState = baseState;
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)
                .m_61124_(BlockStateProperties.HALF, Half.BOTTOM).m_61124_(BlockStateProperties.f_61362_, false));
    }

    /** Host: the block the stairs are made of. */
    public BlockState baseState() { return baseState; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // No stair shape property is declared, so stairs never form corners here, unlike
        // Minecraft.
        builder.m_61104_(BlockStateProperties.f_61374_, BlockStateProperties.HALF, BlockStateProperties.f_61362_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only the clicked face decides the half; Minecraft also makes upside-down stairs when a
        // side is clicked above its middle.
        Half half = context.m_43719_() == Direction.DOWN ? Half.TOP : Half.BOTTOM;
        boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_192917_(Fluids.f_76193_);
        return this.m_49966_().m_61124_(BlockStateProperties.f_61374_, context.m_8125_())
                .m_61124_(BlockStateProperties.HALF, half).m_61124_(BlockStateProperties.f_61362_, water);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(BlockStateProperties.f_61374_, rotation.m_55954_(state.m_61143_(BlockStateProperties.f_61374_)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
