// Stand-in for Minecraft: FenceGateBlock, a gate that opens and closes when used.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FenceGateBlock extends HorizontalDirectionalBlock {
    private final WoodType type;

    public FenceGateBlock(BlockBehaviour.Properties properties, WoodType type) {
        super(properties);
        this.type = type;
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.OPEN, false).m_61124_(BlockStateProperties.POWERED, false)
                .m_61124_(BlockStateProperties.IN_WALL, false));
    }

    /** Host: the wood of the gate. */
    public WoodType type() { return type; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, BlockStateProperties.OPEN, BlockStateProperties.POWERED, BlockStateProperties.IN_WALL);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) { return this.m_49966_().m_61124_(f_54117_, context.m_8125_()); }

    /** opens or closes */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Facing never changes here; Minecraft turns a gate opened from its far side to face the
        // player, and plays a sound.
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.OPEN, !state.m_61143_(BlockStateProperties.OPEN)), 10);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The closed collision box always spans the full X width; in Minecraft it turns with the
        // gate's facing.
        return state.m_61143_(BlockStateProperties.OPEN) ? Shapes.m_83040_() : Block.m_49796_(0, 0, 6, 16, 24, 10);
    }
}
