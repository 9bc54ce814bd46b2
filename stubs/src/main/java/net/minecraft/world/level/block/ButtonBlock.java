// Stand-in for Minecraft: ButtonBlock, a button that becomes powered when used.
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
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ButtonBlock extends HorizontalDirectionalBlock {
    private final BlockSetType type;
    private final int ticksToStayPressed;
    /**
     * arrowsCanPress is stored, but nothing here reads it, so arrows never press this button; in
     * Minecraft an arrow touching such a button presses it.
     */
    private final boolean arrowsCanPress;

    public ButtonBlock(BlockBehaviour.Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties);
        this.type = type;
        this.ticksToStayPressed = ticksToStayPressed;
        this.arrowsCanPress = arrowsCanPress;
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(BlockStateProperties.POWERED, false)
                .m_61124_(BlockStateProperties.ATTACH_FACE, AttachFace.WALL));
    }

    /** Host: how long the button stays pressed, in ticks. */
    public int ticksToStayPressed() { return ticksToStayPressed; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, BlockStateProperties.POWERED, BlockStateProperties.ATTACH_FACE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        AttachFace attach = face == Direction.UP ? AttachFace.FLOOR : face == Direction.DOWN ? AttachFace.CEILING : AttachFace.WALL;
        Direction facing = attach == AttachFace.WALL ? face : context.m_8125_();
        return this.m_49966_().m_61124_(f_54117_, facing).m_61124_(BlockStateProperties.ATTACH_FACE, attach);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (state.m_61143_(BlockStateProperties.POWERED)) return InteractionResult.PASS;
        // Nothing schedules a release, so the button stays powered for good; Minecraft schedules a
        // tick after ticksToStayPressed and unpowers it then.
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.POWERED, true), 3);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(5, 0, 6, 11, 2, 10);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return net.minecraft.world.phys.shapes.Shapes.m_83040_();
    }
}
