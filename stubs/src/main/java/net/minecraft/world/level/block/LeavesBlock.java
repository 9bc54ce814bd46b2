// Stand-in for Minecraft: LeavesBlock, leaves (ogres and warthogs break them; no decay here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class LeavesBlock extends Block {
    public LeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.PERSISTENT, false));
    }

    /**
     * Only PERSISTENT is added here; Minecraft's leaves also have DISTANCE and WATERLOGGED and
     * decay.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.PERSISTENT); }
}
