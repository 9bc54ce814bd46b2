// Stand-in for Minecraft: PressurePlateBlock, a plate powered while something stands on it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PressurePlateBlock extends Block {
    private final Sensitivity sensitivity;
    private final BlockSetType type;

    public PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        this.sensitivity = sensitivity;
        this.type = type;
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.POWERED); }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.m_49796_(1, 0, 1, 15, 1, 15); }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }

    /** pressed by any entity (EVERYTHING) or living ones (MOBS) */
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        boolean counts = sensitivity == Sensitivity.EVERYTHING || entity instanceof LivingEntity;
        // This runs on both sides, and nothing ever unpowers the plate; Minecraft acts only on the
        // server and schedules checks that release it once nothing stands on it.
        if (counts && !state.m_61143_(BlockStateProperties.POWERED)) level.m_7731_(pos, state.m_61124_(BlockStateProperties.POWERED, true), 3);
    }

    /** What presses the plate. */
    public enum Sensitivity { EVERYTHING, MOBS }
}
