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

public class OgreMonumentBlock extends Block implements SimpleWaterloggedBlock {
    public static final EnumProperty<MonumentEnum> MONUMENT_PART = EnumProperty.m_61587_("part", MonumentEnum.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public OgreMonumentBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(MONUMENT_PART, MonumentEnum.BASE)
                .m_61124_(WATERLOGGED, false)
                .m_61124_(FACING, Direction.NORTH));
    }

    public boolean isHornsState(BlockState state) {return state.m_61143_(MONUMENT_PART) == MonumentEnum.HORNS;}
    public boolean isHeadState(BlockState state) {return state.m_61143_(MONUMENT_PART) == MonumentEnum.HEAD;}
    public boolean isBodyState(BlockState state) {return state.m_61143_(MONUMENT_PART) == MonumentEnum.MEDIUM;}
    public boolean isBaseState(BlockState state) {return state.m_61143_(MONUMENT_PART) == MonumentEnum.BASE;}
    public boolean allExceptBase(BlockState state) {return isHornsState(state) || isHeadState(state) || isBodyState(state);}

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        if (pState.m_61143_(MONUMENT_PART) == MonumentEnum.BASE){
            BlockState blockstate1 = pLevel.m_8055_(pPos.m_7495_());
            return blockstate1.m_60804_(pLevel, pPos);
        } else {
            BlockState blockstate1 = pLevel.m_8055_(pPos.m_7495_());
            return blockstate1.m_60734_() instanceof OgreMonumentBlock;
        }
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        if (pFacing == Direction.DOWN && !isBaseState(pState)) {
            return this.m_7898_(pState, pLevel, pCurrentPos) ? super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos) : Blocks.f_50016_.m_49966_();
        } else if (pFacing == Direction.DOWN && isBaseState(pState)) {
            return this.m_7898_(pState, pLevel, pCurrentPos) && pLevel.m_8055_(pCurrentPos.m_7494_()).m_60713_(this) ? super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos) : Blocks.f_50016_.m_49966_();
        } else if (pFacing == Direction.UP && !isHornsState(pState)) {
            return this.m_7898_(pState, pLevel, pCurrentPos) && pLevel.m_8055_(pCurrentPos.m_7494_()).m_60713_(this) ? super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos) : Blocks.f_50016_.m_49966_();
        } else {
            return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        }
    }

    public boolean m_7420_(BlockState p_49930_, BlockGetter p_49931_, BlockPos pPos) {
        return p_49930_.m_60819_().m_76178_();
    }

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();
        Level level = pContext.m_43725_();
        FluidState fluidstate = pContext.m_43725_().m_6425_(blockpos);
        boolean flag = fluidstate.m_76152_() == Fluids.f_76193_;
        // Leave room for the three upper parts below the build limit
        return blockpos.m_123342_() < level.m_151558_() - 3 ?
                this.m_49966_().m_61124_(WATERLOGGED, flag).m_61124_(FACING, pContext.m_8125_().m_122424_()) : null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(MONUMENT_PART, WATERLOGGED, FACING);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    public boolean stateCanBeReplaced(BlockState state) {
        return state.m_60795_() || state.m_60819_().m_205070_(FluidTags.f_13131_) || state.m_60819_().m_205070_(FluidTags.f_13132_);
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        BlockPos abovePos = pPos.m_7494_();
        boolean aboveFlag = pLevel.m_6425_(abovePos).m_76152_() == Fluids.f_76193_;
        BlockPos above2x = abovePos.m_7494_();
        boolean above2xFlag = pLevel.m_6425_(above2x).m_76152_() == Fluids.f_76193_;
        BlockPos above3x = above2x.m_7494_();
        boolean above3xFlag = pLevel.m_6425_(above3x).m_76152_() == Fluids.f_76193_;

        if ((stateCanBeReplaced(pLevel.m_8055_(abovePos)) && stateCanBeReplaced(pLevel.m_8055_(above2x)) && (stateCanBeReplaced(pLevel.m_8055_(above3x))))) {
            pLevel.m_46597_(abovePos, pState.m_61124_(MONUMENT_PART, MonumentEnum.MEDIUM).m_61124_(WATERLOGGED, aboveFlag));
            pLevel.m_46597_(above2x, pState.m_61124_(MONUMENT_PART, MonumentEnum.HEAD).m_61124_(WATERLOGGED, above2xFlag));
            pLevel.m_46597_(above3x, pState.m_61124_(MONUMENT_PART, MonumentEnum.HORNS).m_61124_(WATERLOGGED, above3xFlag));
        }

    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pWorld, BlockPos pPos, CollisionContext pContext) {
        return switch (pState.m_61143_(MONUMENT_PART)){
            case BASE -> {
                if (pState.m_61143_(FACING) == Direction.NORTH) {
                    yield Stream.of(
                            Block.m_49796_(2, 0, 2, 14, 4, 14),
                            Block.m_49796_(3, 4, 4.1, 6.5, 6.5, 12.1),
                            Block.m_49796_(2.5, 6.5, 8, 7, 7.5, 12.5),
                            Block.m_49796_(3, 7.5, 8.5, 6.5, 16, 12.5),
                            Block.m_49796_(9, 6.5, 8, 13.5, 7.5, 12.5),
                            Block.m_49796_(9.5, 4, 4.1, 13, 6.5, 12.1),
                            Block.m_49796_(9.5, 7.5, 8.5, 13, 16, 12.5)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                if (pState.m_61143_(FACING) == Direction.WEST) {
                    yield Stream.of(
                            Block.m_49796_(2, 0, 2, 14, 4, 14),
                            Block.m_49796_(4.1, 4, 9.5, 12.1, 6.5, 13),
                            Block.m_49796_(8, 6.5, 9, 12.5, 7.5, 13.5),
                            Block.m_49796_(8.5, 7.5, 9.5, 12.5, 16, 13),
                            Block.m_49796_(8, 6.5, 2.5, 12.5, 7.5, 7),
                            Block.m_49796_(4.1, 4, 3, 12.1, 6.5, 6.5),
                            Block.m_49796_(8.5, 7.5, 3, 12.5, 16, 6.5)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                if (pState.m_61143_(FACING) == Direction.SOUTH) {
                    yield Stream.of(
                            Block.m_49796_(2, 0, 2, 14, 4, 14),
                            Block.m_49796_(9.5, 4, 3.9, 13, 6.5, 11.9),
                            Block.m_49796_(9, 6.5, 3.5, 13.5, 7.5, 8),
                            Block.m_49796_(9.5, 7.5, 3.5, 13, 16, 7.5),
                            Block.m_49796_(2.5, 6.5, 3.5, 7, 7.5, 8),
                            Block.m_49796_(3, 4, 3.9, 6.5, 6.5, 11.9),
                            Block.m_49796_(3, 7.5, 3.5, 6.5, 16, 7.5)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                    yield Stream.of(
                            Block.m_49796_(2, 0, 2, 14, 4, 14),
                            Block.m_49796_(3.9, 4, 3, 11.9, 6.5, 6.5),
                            Block.m_49796_(3.5, 6.5, 2.5, 8, 7.5, 7),
                            Block.m_49796_(3.5, 7.5, 3, 7.5, 16, 6.5),
                            Block.m_49796_(3.5, 6.5, 9, 8, 7.5, 13.5),
                            Block.m_49796_(3.9, 4, 9.5, 11.9, 6.5, 13),
                            Block.m_49796_(3.5, 7.5, 9.5, 7.5, 16, 13)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
            }

            case MEDIUM -> {
                if (pState.m_61143_(FACING) == Direction.NORTH) {
                    yield Stream.of(
                            Block.m_49796_(2.75, 0, 7.75, 13.25, 7, 13.75),
                            Block.m_49796_(3.75, 7, 8.75, 12.25, 13, 12.75),
                            Block.m_49796_(2.75, 13, 6.75, 13.25, 16, 13.75)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                if (pState.m_61143_(FACING) == Direction.WEST) {
                    yield Stream.of(
                            Block.m_49796_(7.75, 0, 2.75, 13.75, 7, 13.25),
                            Block.m_49796_(8.75, 7, 3.75, 12.75, 13, 12.25),
                            Block.m_49796_(6.75, 13, 2.75, 13.75, 16, 13.25)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                if (pState.m_61143_(FACING) == Direction.SOUTH) {
                    yield Stream.of(
                            Block.m_49796_(2.75, 0, 2.25, 13.25, 7, 8.25),
                            Block.m_49796_(3.75, 7, 3.25, 12.25, 13, 7.25),
                            Block.m_49796_(2.75, 13, 2.25, 13.25, 16, 9.25)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                yield Stream.of(
                        Block.m_49796_(2.25, 0, 2.75, 8.25, 7, 13.25),
                        Block.m_49796_(3.25, 7, 3.75, 7.25, 13, 12.25),
                        Block.m_49796_(2.25, 13, 2.75, 9.25, 16, 13.25)
                ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
            }

            case HEAD -> {
                if (pState.m_61143_(FACING) == Direction.NORTH) {
                    yield Stream.of(
                            Block.m_49796_(0, 0, 4, 16, 16, 13.75)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                if (pState.m_61143_(FACING) == Direction.WEST) {
                    yield Stream.of(
                            Block.m_49796_(3, 0, 0, 12.75, 16, 16)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                if (pState.m_61143_(FACING) == Direction.SOUTH) {
                    yield Stream.of(
                            Block.m_49796_(0, 0, 2.25, 16, 16, 12)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                yield Stream.of(
                        Block.m_49796_(3, 0, 0, 12.75, 16, 16)
                ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
            }

            case HORNS -> {
                if (pState.m_61143_(FACING) == Direction.NORTH) {
                    yield Stream.of(
                            Block.m_49796_(3.10154, -0.5336, 7.225, 4.60154, 1.9664, 9.225),
                            Block.m_49796_(11.39846, -0.5336, 7.225, 12.89846, 1.9664, 9.225),
                            Block.m_49796_(11.39846, 1.1281, 9.0731, 12.39846, 2.1281, 12.0731),
                            Block.m_49796_(3.12099, 1.33205, 11.61705, 3.62099, 1.83205, 13.61705),
                            Block.m_49796_(12.37901, 1.33205, 11.61705, 12.87901, 1.83205, 13.61705),
                            Block.m_49796_(3.60154, 1.1281, 9.0731, 4.60154, 2.1281, 12.0731)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                if (pState.m_61143_(FACING) == Direction.WEST) {
                    yield Stream.of(
                            Block.m_49796_(7.225, -0.5336, 11.39846, 9.225, 1.9664, 12.89846),
                            Block.m_49796_(7.225, -0.5336, 3.10154, 9.225, 1.9664, 4.60154),
                            Block.m_49796_(9.0731, 1.1281, 3.60154, 12.0731, 2.1281, 4.60154),
                            Block.m_49796_(11.61705, 1.33205, 12.379, 13.61705, 1.83205, 12.879),
                            Block.m_49796_(11.61705, 1.33205, 3.121, 13.61705, 1.83205, 3.621),
                            Block.m_49796_(9.0731, 1.1281, 11.39846, 12.0731, 2.1281, 12.39846)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                if (pState.m_61143_(FACING) == Direction.SOUTH) {
                    yield Stream.of(
                            Block.m_49796_(11.39846, -0.5336, 6.775, 12.89846, 1.9664, 8.775),
                            Block.m_49796_(3.10154, -0.5336, 6.775, 4.60154, 1.9664, 8.775),
                            Block.m_49796_(3.60154, 1.1281, 3.9269, 4.60154, 2.1281, 6.9269),
                            Block.m_49796_(12.379, 1.33205, 2.38295, 12.879, 1.83205, 4.38295),
                            Block.m_49796_(3.121, 1.33205, 2.38295, 3.621, 1.83205, 4.38295),
                            Block.m_49796_(11.39846, 1.1281, 3.9269, 12.39846, 2.1281, 6.9269)
                    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
                }
                yield Stream.of(
                        Block.m_49796_(6.775, -0.5336, 3.10154, 8.775, 1.9664, 4.60154),
                        Block.m_49796_(6.775, -0.5336, 11.39846, 8.775, 1.9664, 12.89846),
                        Block.m_49796_(3.9269, 1.1281, 11.39846, 6.9269, 2.1281, 12.39846),
                        Block.m_49796_(2.38295, 1.33205, 3.121, 4.383, 1.83205, 3.62099),
                        Block.m_49796_(2.38295, 1.33205, 12.37901, 4.38295, 1.83205, 12.87901),
                        Block.m_49796_(3.9269, 1.1281, 3.60154, 6.9269, 2.1281, 4.60154)
                ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
            }
            default -> super.m_5940_(pState, pWorld, pPos, pContext);
        };
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }
}
