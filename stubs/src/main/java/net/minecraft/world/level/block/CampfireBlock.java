// Stand-in for Minecraft: CampfireBlock, a campfire (home of ogres and warthogs) that cooks food laid on it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CampfireBlock extends Block implements EntityBlock {
    public CampfireBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.LIT, true).m_61124_(BlockStateProperties.f_61374_, net.minecraft.core.Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only LIT and facing are declared; Minecraft's campfire also carries signal-fire and
        // waterlogged properties.
        builder.m_61104_(BlockStateProperties.LIT, BlockStateProperties.f_61374_);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new CampfireBlockEntity(pos, state); }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.m_49796_(0, 0, 0, 16, 7, 16); }
}
