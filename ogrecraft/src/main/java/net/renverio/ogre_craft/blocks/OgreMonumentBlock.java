/*
 * Implements a four-block monument stack, bottom to top BASE, MEDIUM, HEAD and HORNS, in which
 * every part shares the facing chosen when the base is placed. Placement through m_5573_ succeeds
 * only when the three positions above can take the upper parts. m_6402_ then writes those parts
 * bottom-up from the base's own state. Afterwards m_7898_ and m_7417_ tie each part to its
 * neighbours: a part whose needed neighbour no longer fits is returned as the default state of
 * Blocks.f_50016_, so the stack comes apart when one piece goes. Each part has its own WATERLOGGED
 * flag, taken from the water at its position, and its shape is built from boxes picked by part and
 * facing.
 */
package net.renverio.ogre_craft.blocks;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.renverio.ogre_craft.blocks.properties.MonumentEnum;

/**
 * Adds SimpleWaterloggedBlock to the monument; its flag here is the WATERLOGGED property
 * registered in m_7926_.
 */
public class OgreMonumentBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Property named "part" over MonumentEnum, giving a block's height in the stack; m_6402_ is
     * the only code here that sets a value other than the constructor's BASE.
     */
    public static final EnumProperty<MonumentEnum> MONUMENT_PART = EnumProperty.m_61587_("part", MonumentEnum.class);
    /**
     * Reused shared flag, set per part at placement from whether that position holds
     * Fluids.f_76193_, and read by m_7417_ and m_5888_.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

        /**
         * Reused horizontal facing; all parts of one stack get the same value because m_6402_
         * derives the upper parts from the base's state.
         */
        public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * The default state chain gives part BASE, WATERLOGGED false and facing NORTH; m_5573_
     * overrides only WATERLOGGED and FACING on m_49966_.
     */
    public OgreMonumentBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(MONUMENT_PART, MonumentEnum.BASE)
                .m_61124_(WATERLOGGED, false)
                .m_61124_(FACING,Direction.NORTH));
    }

    /**
     * Each of these four tests compares the part with one enum value, so exactly one is true for a
     * state whose part is BASE, MEDIUM, HEAD or HORNS.
     */
    public boolean isHornsState(BlockState pState) {
        return pState.m_61143_(MONUMENT_PART) == MonumentEnum.HORNS;
    }

    public boolean isHeadState(BlockState pState) {
        return pState.m_61143_(MONUMENT_PART) == MonumentEnum.HEAD;
    }

    /**
     * The middle part is the MEDIUM value; there is no separate body value.
     */
    public boolean isBodyState(BlockState pState) {
        return pState.m_61143_(MONUMENT_PART) == MonumentEnum.MEDIUM;
    }

    public boolean isBaseState(BlockState pState) {
        return pState.m_61143_(MONUMENT_PART) == MonumentEnum.BASE;
    }

    /**
     * True for MEDIUM, HEAD or HORNS, the three parts m_6402_ sets above a base.
     */
    public boolean allExceptBase(BlockState pState) {
        return isHornsState(pState) || isHeadState(pState) || isBodyState(pState);
    }

    /**
     * Support rule: a BASE depends on what m_60804_ reports for the block below it, while every
     * other part needs an OgreMonumentBlock directly below; m_7417_ calls this for its DOWN and UP
     * checks.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        if (pState.m_61143_(MONUMENT_PART) == MonumentEnum.BASE){
            BlockState belowState = pLevel.m_8055_(pPos.m_7495_());
            return belowState.m_60804_(pLevel, pPos.m_7495_());
        } else {
            BlockState belowState = pLevel.m_8055_(pPos.m_7495_());
            // The instanceof test also accepts subclasses and ignores the part below, so a HEAD
            // resting directly on a BASE would pass here.
            return belowState.m_60734_() instanceof OgreMonumentBlock;
        }
    }

    /**
     * Decides per changed neighbour whether this part stays: DOWN re-checks support, UP re-checks
     * support plus the block above for every part except HORNS, and all other cases take the
     * superclass result.
     */
    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Waterlogged parts pass Fluids.f_76193_ and its m_6718_ value for this level to m_186469_
        // before any survival decision, even when the part is about to be replaced.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        // Example: the HEAD under a HORNS stops being an OgreMonumentBlock, the HORNS gets a DOWN
        // change, m_7898_ fails, and the HORNS becomes the default state of Blocks.f_50016_.
        if (pFacing == Direction.DOWN && !isBaseState(pState)) {
            return this.m_7898_(pState, pLevel, pCurrentPos) ? super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos) : Blocks.f_50016_.m_49966_();
        } else if (pFacing == Direction.DOWN && isBaseState(pState)) {
            return this.m_7898_(pState, pLevel, pCurrentPos) && pLevel.m_8055_(pCurrentPos.m_7494_()).m_60713_(this) ? super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos) : Blocks.f_50016_.m_49966_();
        } else if (pFacing == Direction.UP && !isHornsState(pState)) {
            return this.m_7898_(pState, pLevel, pCurrentPos) && pLevel.m_8055_(pCurrentPos.m_7494_()).m_60713_(this) ? super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos) : Blocks.f_50016_.m_49966_();
        } else {
            // Horizontal neighbours, and the UP side of HORNS where nothing of the stack sits, get
            // only the superclass result.
            return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        }
    }

    /**
     * The answer depends solely on pState's fluid state and its m_76178_ result; part and facing
     * play no part.
     */
    @Override
    public boolean m_7420_(BlockState pState, BlockGetter pReader, BlockPos pPos) {
        return pState.m_60819_().m_76178_();
    }

    /**
     * Placement of the base: returns null, refusing the placement, unless the stack fits under the
     * level's m_151558_ bound and all three positions above pass stateCanBeReplaced.
     */
    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();
        Level level = pContext.m_43725_();
        // Water is read at the base position only; the upper parts test their own positions later
        // in m_6402_.
        FluidState fluidstate = pContext.m_43725_().m_6425_(blockpos);
        // Only the exact fluid Fluids.f_76193_ counts; any other fluid here leaves WATERLOGGED
        // false.
        boolean isWater = fluidstate.m_76152_() == Fluids.f_76193_;
                // Height bound example: if m_151558_() gave 64, y must be at most 60, so HORNS at
                // y+3 lands no higher than 63. FACING comes from the context's m_8125_ direction
                // passed through m_122424_.
                return blockpos.m_123342_() < level.m_151558_() - 3
                && stateCanBeReplaced(level.m_8055_(blockpos.m_6630_(1))) && stateCanBeReplaced(level.m_8055_(blockpos.m_6630_(2))) && stateCanBeReplaced(level.m_8055_(blockpos.m_6630_(3)))
                ? this.m_49966_().m_61124_(WATERLOGGED, isWater).m_61124_(FACING, pContext.m_8125_().m_122424_()) : null;
    }

    /**
     * Registers the three properties; every m_61143_ and m_61124_ on them in this class relies on
     * their being listed here.
     */
    protected void m_7926_(
            StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(MONUMENT_PART, WATERLOGGED, FACING);
    }

       /**
        * Only FACING changes under rotation; part and WATERLOGGED carry over, so each part keeps
        * its role in the stack.
        */
       @Override
       public BlockState m_6843_(BlockState pState, Rotation pRotation) {
           return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
       }

       /**
        * Mirroring feeds only the current FACING to pMirror.m_54846_ and hands that result to
        * m_60717_; part and WATERLOGGED are not read.
        */
       @Override
       public BlockState m_6943_(BlockState pState, Mirror pMirror) {
           return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
       }

    /**
     * True when m_60795_ holds or the fluid is in FluidTags.f_13131_ or FluidTags.f_13132_;
     * m_5573_ and m_6402_ apply this one rule to the same three positions.
     */
    public boolean stateCanBeReplaced(BlockState pState) {
        return pState.m_60795_() ||
                pState.m_60819_().m_205070_(FluidTags.f_13131_) ||
                pState.m_60819_().m_205070_(FluidTags.f_13132_);
    }


    // Builds the upper three parts of the monument above the placed base
    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState,
            @Nullable LivingEntity pPlacer, ItemStack pStack) {
        // Positions step upward one at a time, and each one's water is read before anything is
        // written, so a part's WATERLOGGED reflects the world before the stack existed.
        BlockPos abovePos = pPos.m_7494_();
        boolean waterAbove =
                pLevel.m_6425_(abovePos).m_76152_() == Fluids.f_76193_;
        BlockPos twoAbovePos = abovePos.m_7494_();
        boolean waterTwoAbove =
                pLevel.m_6425_(twoAbovePos).m_76152_() == Fluids.f_76193_;
        BlockPos threeAbovePos = twoAbovePos.m_7494_();
        boolean waterThreeAbove =
                pLevel.m_6425_(threeAbovePos).m_76152_() == Fluids.f_76193_;

        // The room check repeats the one in m_5573_; if any position fails, no upper part is set
        // and the base is left alone.
        if (stateCanBeReplaced(pLevel.m_8055_(abovePos))
                && stateCanBeReplaced(pLevel.m_8055_(twoAbovePos))
                && stateCanBeReplaced(pLevel.m_8055_(threeAbovePos))) {
            // Parts are written bottom-up from pState, so each inherits the base's FACING and
            // finds an OgreMonumentBlock already below it.
            pLevel.m_46597_(abovePos, pState
                    .m_61124_(MONUMENT_PART, MonumentEnum.MEDIUM).m_61124_(WATERLOGGED,waterAbove));
            pLevel.m_46597_(twoAbovePos, pState
                    .m_61124_(MONUMENT_PART, MonumentEnum.HEAD).m_61124_(WATERLOGGED,waterTwoAbove));
            pLevel.m_46597_(threeAbovePos, pState
                    .m_61124_(MONUMENT_PART, MonumentEnum.HORNS).m_61124_(WATERLOGGED,waterThreeAbove));
        }
    }

    /**
     * Shape lookup keyed on part, then facing; each branch folds its boxes into one shape with
     * Shapes.m_83113_ and BooleanOp.f_82695_, and get() always finds a value because every stream
     * holds at least three boxes.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel,
            BlockPos pPos, CollisionContext pContext) {

                
        VoxelShape shape;
        switch (pState.m_61143_(MONUMENT_PART)) {
            case BASE:
                // The WEST, SOUTH and fallback lists reuse the NORTH numbers turned about the
                // block centre at 8, 8, with y unchanged.
                if (pState.m_61143_(FACING) == Direction.NORTH) {      
                    // The first box spans 2 to 14 in both x and z, so turning it changes nothing
                    // and it appears unchanged in all four facings.
                    shape = Stream.of(
                        Block.m_49796_(2D, 0D, 2D, 14D, 4D, 14D),
                        Block.m_49796_(3.0D, 4D, 4.1D, 6.5D, 6.5D, 12.1D),
                        Block.m_49796_(2.5D, 6.5D, 8D, 7.0D, 7.5D, 12.5D),
                        Block.m_49796_(3.0D, 7.5D, 8.5D, 6.5D, 16D, 12.5D),
                        Block.m_49796_(9.0D, 6.5D, 8D, 13.5D, 7.5D, 12.5D),
                        Block.m_49796_(9.500000000000002D, 4D, 4.1D, 13.000000000000002D, 6.5D, 12.1D),
                        Block.m_49796_(9.499999999999998D, 7.5D, 8.5D, 12.999999999999998D, 16D, 12.5D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else if (pState.m_61143_(FACING) == Direction.WEST) {
                    // Example of the turn: the NORTH box 3.0, 4, 4.1 to 6.5, 6.5, 12.1 becomes
                    // 4.1, 4, 9.5 to 12.1, 6.5, 13.0 here, with x taking the old z and z taking 16
                    // minus the old x.
                    shape = Stream.of(
                        Block.m_49796_(2D, 0D, 2D, 14D, 4D, 14D),
                        Block.m_49796_(4.1D, 4D, 9.5D, 12.1D, 6.5D, 13.0D),
                        Block.m_49796_(8.0D, 6.5D, 9.0D, 12.5D, 7.5D, 13.5D),
                        Block.m_49796_(8.5D, 7.5D, 9.5D, 12.5D, 16D, 13.0D),
                        Block.m_49796_(8.0D, 6.5D, 2.5D, 12.5D, 7.5D, 7.0D),
                        Block.m_49796_(4.1D, 4D, 2.9999999999999982D, 12.1D, 6.5D, 6.499999999999998D),
                        Block.m_49796_(8.5D, 7.5D, 3.0000000000000018D, 12.5D, 16D, 6.500000000000002D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else if (pState.m_61143_(FACING) == Direction.SOUTH) {
                    // SOUTH is a half turn: x and z both become 16 minus their NORTH value, so 3.0
                    // to 6.5 in x becomes 9.5 to 13.0 and 4.1 to 12.1 in z becomes 3.9 to 11.9.
                    shape = Stream.of(
	                    Block.m_49796_(2D, 0D, 2D, 14D, 4D, 14D),
                        Block.m_49796_(9.5D, 4D, 3.9000000000000004D, 13.0D, 6.5D, 11.9D),
                        Block.m_49796_(9.0D, 6.5D, 3.5D, 13.5D, 7.5D, 8D),
                        Block.m_49796_(9.5D, 7.5D, 3.5D, 13.0D, 16D, 7.5D),
                        Block.m_49796_(2.4999999999999996D, 6.5D, 3.5D, 7.000000000000002D, 7.5D, 8D),
                        Block.m_49796_(2.9999999999999982D, 4D, 3.9000000000000004D, 6.499999999999998D, 6.5D, 11.9D),
                        Block.m_49796_(3.0000000000000018D, 7.5D, 3.5D, 6.500000000000002D, 16D, 7.5D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else {
                    // Any facing other than north, west and south lands here; x becomes 16 minus
                    // the NORTH z and z takes the NORTH x, so 4.1 to 12.1 in z gives 3.9 to 11.9
                    // in x.
                    shape = Stream.of(
	                    Block.m_49796_(2D, 0D, 2D, 14D, 4D, 14D),
                        Block.m_49796_(3.9000000000000004D, 4D, 3.0D, 11.9D, 6.5D, 6.5D),
                        Block.m_49796_(3.5D, 6.5D, 2.5D, 8.0D, 7.5D, 7.0D),
                        Block.m_49796_(3.5D, 7.5D, 3.0D, 7.5D, 16D, 6.5D),
                        Block.m_49796_(3.4999999999999996D, 6.5D, 8.999999999999998D, 8.000000000000002D, 7.5D, 13.5D),
                        Block.m_49796_(3.9000000000000004D, 4D, 9.500000000000002D, 11.9D, 6.5D, 13.000000000000002D),
                        Block.m_49796_(3.5D, 7.5D, 9.499999999999998D, 7.5D, 16D, 12.999999999999998D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                }
                break;

            // MEDIUM's three boxes stack at heights 0 to 7, 7 to 13 and 13 to 16, so its shape
            // spans the full block height.
            case MEDIUM:
                if (pState.m_61143_(FACING) == Direction.NORTH) {      
                    // For SOUTH the same boxes move to the other side: z 7.75 to 13.75 here
                    // becomes 2.25 to 8.25 there, since 16 minus 13.75 is 2.25.
                    shape = Stream.of(
                        Block.m_49796_(2.75D, 0D, 7.75D, 13.25D, 7D, 13.75D),
                        Block.m_49796_(3.75D, 7D, 8.75D, 12.25D, 13D, 12.75D),
                        Block.m_49796_(2.75D, 13D, 6.75D, 13.25D, 16D, 13.75D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else if (pState.m_61143_(FACING) == Direction.WEST) {
                    shape = Stream.of(
	                    Block.m_49796_(7.75D, 0D, 2.75D, 13.75D, 7D, 13.25D),
                        Block.m_49796_(8.75D, 7D, 3.75D, 12.75D, 13D, 12.25D),
                        Block.m_49796_(6.75D, 13D, 2.75D, 13.75D, 16D, 13.25D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else if (pState.m_61143_(FACING) == Direction.SOUTH) {
                    shape = Stream.of(
	                    Block.m_49796_(2.75D, 0D, 2.25D, 13.25D, 7D, 8.25D),
                        Block.m_49796_(3.75D, 7D, 3.25D, 12.25D, 13D, 7.25D),
                        Block.m_49796_(2.75D, 13D, 2.25D, 13.25D, 16D, 9.25D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else {
                    shape = Stream.of(
                        Block.m_49796_(2.25D, 0D, 2.75D, 8.25D, 7D, 13.25D),
                        Block.m_49796_(3.25D, 7D, 3.75D, 7.25D, 13D, 12.25D),
                        Block.m_49796_(2.25D, 13D, 2.75D, 9.25D, 16D, 13.25D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                }
                break;

            case HEAD:
                if (pState.m_61143_(FACING) == Direction.NORTH) {      
                    // HEAD is the widest part, with boxes reaching x 0 and x 16, and its highest
                    // boxes top out at 15 rather than 16.
                    shape = Stream.of(
                        Block.m_49796_(2.75D, 0D, 6.75D, 13.25D, 6D, 13.75D),
                        Block.m_49796_(0D, 0D, 7.35D, 3.0D, 4D, 12.35D),
                        Block.m_49796_(13.0D, 0D, 7.35D, 16.0D, 4D, 12.35D),
                        Block.m_49796_(5.75D, 6D, 8.25D, 10.25D, 9D, 12.25D),
                        Block.m_49796_(5.15D, 9.5D, 6.125D, 10.775D, 14D, 11.75D),
                        Block.m_49796_(4.15D, 12.5D, 7.025D, 6.15D, 15D, 9.025D),
                        Block.m_49796_(9.85D, 12.5D, 7.025D, 11.85D, 15D, 9.025D),
                        Block.m_49796_(5.15D, 7.43598D, 5.29703D, 10.775D, 10.43598D, 11.48453D),
                        Block.m_49796_(3.5000000000000004D, 0D, 6.0D, 12.499999999999998D, 5D, 7.0D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else if (pState.m_61143_(FACING) == Direction.WEST) {
                    shape = Stream.of(
                        Block.m_49796_(6.75D, 0D, 2.75D, 13.75D, 6D, 13.25D),
                        Block.m_49796_(7.35D, 0D, 13D, 12.35D, 4D, 16.0D),
                        Block.m_49796_(7.35D, 0D, 0D, 12.35D, 4D, 3.0D),
                        Block.m_49796_(8.25D, 6D, 5.75D, 12.25D, 9D, 10.25D),
                        Block.m_49796_(6.125D, 9.5D, 5.225D, 11.75D, 14D, 10.85D),
                        Block.m_49796_(7.025D, 12.5D, 9.85D, 9.025D, 15D, 11.85D),
                        Block.m_49796_(7.025D, 12.5D, 4.15D, 9.025D, 15D, 6.15D),
                        Block.m_49796_(5.2970299999999995D, 7.43598D, 5.225D, 11.48453D, 10.43598D, 10.85D),
                        Block.m_49796_(6.0D, 0D, 3.5000000000000018D, 7.0D, 5D, 12.5D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else if (pState.m_61143_(FACING) == Direction.SOUTH) {
                    shape = Stream.of(
	                    Block.m_49796_(2.75D, 0D, 2.25D, 13.25D, 6D, 9.25D),
                        Block.m_49796_(13D, 0D, 3.6500000000000004D, 16D, 4D, 8.65D),
                        Block.m_49796_(0D, 0D, 3.6500000000000004D, 3.0D, 4D, 8.65D),
                        Block.m_49796_(5.75D, 6D, 3.75D, 10.25D, 9D, 7.75D),
                        Block.m_49796_(5.225D, 9.5D, 4.25D, 10.85D, 14D, 9.875D),
                        Block.m_49796_(9.85D, 12.5D, 6.975D, 11.85D, 15D, 8.975D),
                        Block.m_49796_(4.15D, 12.5D, 6.975D, 6.15D, 15D, 8.975D),
                        Block.m_49796_(5.225D, 7.43598D, 4.5154700000000005D, 10.85D, 10.43598D, 10.70297D),
                        Block.m_49796_(3.5000000000000018D, 0D, 9.0D, 12.5D, 5D, 10.0D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else {
                    shape = Stream.of(
                        Block.m_49796_(2.25D, 0D, 2.75D, 9.25D, 6D, 13.25D),
                        Block.m_49796_(3.6500000000000004D, 0D, 0D, 8.65D, 4D, 3.0D),
                        Block.m_49796_(3.6500000000000004D, 0D, 13D, 8.65D, 4D, 16.0D),
                        Block.m_49796_(3.75D, 6D, 5.75D, 7.75D, 9D, 10.25D),
                        Block.m_49796_(4.25D, 9.5D, 5.15D, 9.875D, 14D, 10.775D),
                        Block.m_49796_(6.975D, 12.5D, 4.15D, 8.975D, 15D, 6.15D),
                        Block.m_49796_(6.975D, 12.5D, 9.85D, 8.975D, 15D, 11.85D),
                        Block.m_49796_(4.5154700000000005D, 7.43598D, 5.15D, 10.70297D, 10.43598D, 10.775D),
                        Block.m_49796_(9.0D, 0D, 3.5D, 10.0D, 5D, 12.499999999999998D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                }
                break;

            case HORNS:
                if (pState.m_61143_(FACING) == Direction.NORTH) {      
                    // HORNS boxes stay below about 2.13 in height, and the first two start at
                    // -0.5336, dipping under this block's floor into the space of the HEAD below.
                    shape = Stream.of(
                        Block.m_49796_(3.10154D, -0.5336D, 7.224999999999998D, 4.60154D, 1.9664D, 9.224999999999998D),
                        Block.m_49796_(11.39846D, -0.5336D, 7.224999999999998D, 12.89846D, 1.9664D, 9.224999999999998D),
                        Block.m_49796_(11.39846D, 1.1281D, 9.0731D, 12.39846D, 2.1281D, 12.0731D),
                        Block.m_49796_(3.12099D, 1.33205D, 11.61705D, 3.62099D, 1.83205D, 13.61705D),
                        Block.m_49796_(12.37901D, 1.33205D, 11.61705D, 12.87901D, 1.83205D, 13.61705D),
                        Block.m_49796_(3.60154D, 1.1281D, 9.0731D, 4.60154D, 2.1281D, 12.0731D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else if (pState.m_61143_(FACING) == Direction.WEST) {
                    shape = Stream.of(
	                    Block.m_49796_(7.224999999999998D, -0.5336D, 11.39846D, 9.224999999999998D, 1.9664D, 12.89846D),
                        Block.m_49796_(7.224999999999998D, -0.5336D, 3.10154D, 9.224999999999998D, 1.9664D, 4.60154D),
                        Block.m_49796_(9.0731D, 1.1281D, 3.60154D, 12.0731D, 2.1281D, 4.60154D),
                        Block.m_49796_(11.61705D, 1.33205D, 12.379010000000001D, 13.61705D, 1.83205D, 12.879010000000001D),
                        Block.m_49796_(11.61705D, 1.33205D, 3.120990000000001D, 13.61705D, 1.83205D, 3.620990000000001D),
                        Block.m_49796_(9.0731D, 1.1281D, 11.39846D, 12.0731D, 2.1281D, 12.39846D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else if (pState.m_61143_(FACING) == Direction.SOUTH) {
                    shape = Stream.of(
	                    Block.m_49796_(11.39846D, -0.5336D, 6.775000000000002D, 12.89846D, 1.9664D, 8.775000000000002D),
                        Block.m_49796_(3.10154D, -0.5336D, 6.775000000000002D, 4.60154D, 1.9664D, 8.775000000000002D),
                        Block.m_49796_(3.60154D, 1.1281D, 3.9269D, 4.60154D, 2.1281D, 6.9269D),
                        Block.m_49796_(12.379010000000001D, 1.33205D, 2.3829499999999992D, 12.879010000000001D, 1.83205D, 4.382949999999999D),
                        Block.m_49796_(3.120990000000001D, 1.33205D, 2.3829499999999992D, 3.620990000000001D, 1.83205D, 4.382949999999999D),
                        Block.m_49796_(11.39846D, 1.1281D, 3.9269D, 12.39846D, 2.1281D, 6.9269D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                } else {
                    shape = Stream.of(
                        Block.m_49796_(6.775000000000002D, -0.5336D, 3.10154D, 8.775000000000002D, 1.9664D, 4.60154D),
                        Block.m_49796_(6.775000000000002D, -0.5336D, 11.39846D, 8.775000000000002D, 1.9664D, 12.89846D),
                        Block.m_49796_(3.9269D, 1.1281D, 11.39846D, 6.9269D, 2.1281D, 12.39846D),
                        Block.m_49796_(2.3829499999999992D, 1.33205D, 3.120989999999999D, 4.382949999999999D, 1.83205D, 3.620989999999999D),
                        Block.m_49796_(2.3829499999999992D, 1.33205D, 12.37901D, 4.382949999999999D, 1.83205D, 12.87901D),
                        Block.m_49796_(3.9269D, 1.1281D, 3.60154D, 6.9269D, 2.1281D, 4.60154D)
                        ).reduce((mergedShape, nextBox) -> {return Shapes.m_83113_(mergedShape, nextBox, BooleanOp.f_82695_);}).get();
                }
                break;
            // Reached only for a part value without a case above; it returns the superclass shape
            // directly instead of reaching the final return.
            default:
                return super.m_5940_(pState, pLevel, pPos, pContext);
        }
        return shape;
    }

    /**
     * Waterlogged parts report the m_76068_(false) state of Fluids.f_76193_, the same fluid that
     * placement tests for and m_7417_ passes to m_186469_; dry parts use the superclass.
     */
    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false)
        : super.m_5888_(pState);
    }
}
