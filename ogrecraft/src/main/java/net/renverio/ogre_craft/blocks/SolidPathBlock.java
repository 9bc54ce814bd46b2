/*
 * A block whose COVERED state flag follows the block directly above it and decides its collision
 * shape. The flag starts false in the default state. m_7417_ rebuilds it from the block above on
 * each call. m_5940_ reads it to return either the shape from Shapes.m_83144_ or the lower SHAPE.
 */
package net.renverio.ogre_craft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SolidPathBlock extends Block {

    /**
     * Covers the full 16 by 16 footprint but stops at 15 of 16 units high, one unit short of the
     * top.
     */
    protected static final VoxelShape SHAPE = m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);
    public static final BooleanProperty COVERED = BooleanProperty.m_61465_("covered");

    public SolidPathBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        // COVERED starts false, so a new state uses the lower SHAPE until m_7417_ sets the flag.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(COVERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registering COVERED here lets states carry it, which the constructor and m_7417_ both
        // rely on when they set it.
        pBuilder.m_61104_(COVERED);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Covered when the block above is solid or a slab that isn't in the top half
        if (pLevel.m_8055_(pCurrentPos.m_7494_()).m_60804_(pLevel, pCurrentPos.m_7494_())
                || pLevel.m_8055_(pCurrentPos.m_7494_()).m_60734_() instanceof SlabBlock
                && pLevel.m_8055_(pCurrentPos.m_7494_()).m_61143_(BlockStateProperties.f_61397_) != SlabType.TOP) {
            // Only the position above is checked, whatever pFacing is, so every call refreshes the
            // flag. The state returned by super is kept and only COVERED changes. Because && binds
            // tighter than ||, a slab counts only when it is not TOP, while a solid block counts
            // whatever it is.
            pState = super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos).m_61124_(COVERED, true);
            return pState;
        } else {
            pState = super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos).m_61124_(COVERED, false);
            return pState;
        }
    }

    @Override
    public boolean m_7923_(BlockState p_48784_) {
        // Returns true for every state, covered or not.
        return true;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pWorld, BlockPos pPos, CollisionContext pContext) {
        // Covered blocks collide with the shape from Shapes.m_83144_; uncovered ones use SHAPE,
        // one unit lower.
        return pState.m_61143_(COVERED) ? Shapes.m_83144_() : SHAPE;
    }
}
