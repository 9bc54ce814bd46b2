/*
 * Makes a drum block that faces one of six directions and plays a sound when its head is struck
 * with the ram rod item. Each facing has a precomputed outline built from three boxes: a wide body
 * between two narrower end pieces. The shape lookup picks one of these outlines by the state's
 * facing. Placement takes the facing from the clicked face, and rotation and mirroring remap it.
 * The interaction handler fires only when the hit face matches that facing, so the facing also
 * marks which side counts as the drum head.
 */
package net.renverio.ogre_craft.blocks;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.sounds.ModSounds;

public class WarDrum extends DirectionalBlock {
    /**
     * Coordinates are in sixteenths of a block. The three boxes are joined by reducing the stream
     * with an OR union, and get() always finds a value because the stream holds three boxes. UP
     * spans y 0 to 14, so the drum stands 14/16 tall on the floor.
     */
    private static final VoxelShape UP =
            Stream.of(
                    Block.m_49796_(3, 0, 1, 13, 14, 2),
                    Block.m_49796_(1, 0, 2, 15, 14, 14),
                    Block.m_49796_(3, 0, 14, 13, 14, 15)
            ).reduce((mergedShape, nextBox) -> Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_)).get();
    /**
     * Each side-facing shape lies along one horizontal axis and touches the block face opposite
     * its facing. NORTH runs z 2 to 16, so it sits against the south face. These shapes are built
     * from y 0 to 14, and the shape lookup then lifts them.
     */
    private static final VoxelShape NORTH=
            Stream.of(
                    Block.m_49796_(3, 0, 2, 13, 1, 16),
                    Block.m_49796_(1, 1, 2, 15, 13, 16),
                    Block.m_49796_(3, 13, 2, 13, 14, 16)
            ).reduce((mergedShape, nextBox) -> Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_)).get();
    private static final VoxelShape WEST=
            Stream.of(
                    Block.m_49796_(2, 0, 3, 16, 1, 13),
                    Block.m_49796_(2, 1, 1, 16, 13, 15),
                    Block.m_49796_(2, 13, 3, 16, 14, 13)
            ).reduce((mergedShape, nextBox) -> Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_)).get();
    private static final VoxelShape SOUTH=
            Stream.of(
                    Block.m_49796_(3, 0, 0, 13, 1, 14),
                    Block.m_49796_(1, 1, 0, 15, 13, 14),
                    Block.m_49796_(3, 13, 0, 13, 14, 14)
            ).reduce((mergedShape, nextBox) -> Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_)).get();
    private static final VoxelShape EAST=
            Stream.of(
                    Block.m_49796_(0, 0, 3, 14, 1, 13),
                    Block.m_49796_(0, 1, 1, 14, 13, 15),
                    Block.m_49796_(0, 13, 3, 14, 14, 13)
            ).reduce((mergedShape, nextBox) -> Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_)).get();
    /**
     * DOWN is UP flipped vertically: it spans y 2 to 16, so it hangs flush against the ceiling.
     */
    private static final VoxelShape DOWN =
            Stream.of(
                    Block.m_49796_(3, 2, 1, 13, 16, 2),
                    Block.m_49796_(1, 2, 2, 15, 16, 14),
                    Block.m_49796_(3, 2, 14, 13, 16, 15)
            ).reduce((mergedShape, nextBox) -> Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_)).get();
    protected WarDrum(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default facing is UP, and placement replaces it with the clicked face.
        this.m_49959_((BlockState)((BlockState)this.f_49792_.m_61090_()).m_61124_(f_52588_, Direction.UP));
    }
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // In the case labels the names are Direction constants, while in the return statements
        // they are this class's shape fields of the same name.
        switch ((Direction)pState.m_61143_(f_52588_)){
            case DOWN ->{return DOWN;}
            // Sideways shapes are moved up by 0.0625 (one sixteenth), so NORTH's y 0 to 14 becomes
            // 1 to 15. UP and DOWN are returned unmoved, and the default branch covers UP.
            case NORTH ->{return NORTH.m_83216_(0,0.0625,0);}
            case SOUTH ->{return SOUTH.m_83216_(0,0.0625,0);}
            case WEST ->{return WEST.m_83216_(0,0.0625,0);}
            case EAST ->{return EAST.m_83216_(0,0.0625,0);}
            default -> {return UP;}
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Only the facing is registered, so this block has six states.
        pBuilder.m_61104_(f_52588_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        Direction direction = pContext.m_43719_();
        BlockState blockstate =pContext.m_43725_().m_8055_(pContext.m_8083_().m_121945_(direction.m_122424_()));

        // A new drum faces the clicked face. Clicking a wall's east side gives EAST, whose shape
        // is flush with the block's west face, against that wall.
        return (BlockState)this.m_49966_().m_61124_(f_52588_,direction );
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return (BlockState)pState.m_61124_(f_52588_, pRotation.m_55954_(pState.m_61143_(f_52588_)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return (BlockState)pState.m_61124_(f_52588_, pMirror.m_54848_((Direction)pState.m_61143_(f_52588_)));
    }

    @Override
    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        // Returning false for every computation type keeps pathfinding from routing through the
        // drum.
        return false;
    }

    // Hitting the drum head with a ram rod plays the drum sound, then puts the rod on cooldown
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // All three conditions must hold: the hit face equals the facing, the hand holds the ram
        // rod, and the ram rod has no running cooldown for this player. Hitting a drum that faces
        // UP on its north side, or hitting it with any other item, returns PASS.
        if(pHit.m_82434_()==pState.m_61143_(f_52588_)&&pPlayer.m_21120_(pHand).m_150930_(ModItems.RAM_ROD.get())&&!pPlayer.m_36335_().m_41519_(ModItems.RAM_ROD.get())) {
            pLevel.m_5594_(pPlayer,pPos, ModSounds.DRUM.get(), SoundSource.BLOCKS,1.0F,1.0F);
            // The 20-tick cooldown is set on the held item, which the check above confirmed is the
            // ram rod. The cooldown is tracked per item type, so every ram rod the player carries
            // is blocked until it ends.
            pPlayer.m_36335_().m_41524_(pPlayer.m_21120_(pHand).m_41720_(),20);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
