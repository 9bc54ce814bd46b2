/*
 * Keeps a directional block with a level from 1 to 4 stored next to its facing. The level rises by
 * one when the same item is placed onto an existing mushroom or when bonemeal is applied. At the
 * top level, bonemeal leaves the block as it is and drops an item instead. A new block takes its
 * facing from the clicked face, while a merge copies the existing state and only bumps the level.
 * Rotation and mirroring remap the facing and carry the level over unchanged.
 */
package net.renverio.ogre_craft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;

public class WallMushroom extends DirectionalBlock implements BonemealableBlock {
    /**
     * The range is 1 to 4. The literal 4 in the replace, placement and bonemeal checks below must
     * change together with the upper bound here.
     */
    public static final IntegerProperty LEVEL=IntegerProperty.m_61631_("level",1,4);
    protected WallMushroom(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // A fresh state faces north at level 1, and placement below replaces the facing with the
        // clicked face.
        this.m_49959_((BlockState)((BlockState)this.f_49792_.m_61090_().m_61124_(f_52588_, Direction.NORTH)).m_61124_(LEVEL, 1));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here, or setting either one on a state throws.
        pBuilder.m_61104_(f_52588_,LEVEL);
    }

    // Replaceable by its own item below the top level, so that placing onto an existing mushroom can raise its level
    @Override
    public boolean m_6864_(BlockState pState, BlockPlaceContext pUseContext) {
        // All three checks must pass: the context's m_7078_ flag is false, the held stack is this
        // block's item, and the level is below 4. For example, a level-4 mushroom returns false,
        // so it is never merged into.
        return !pUseContext.m_7078_() && pUseContext.m_43722_().m_150930_(this.m_5456_()) && pState.m_61143_(LEVEL) < 4;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        Direction direction = pContext.m_43719_();
        BlockState existingState = pContext.m_43725_().m_8055_(pContext.m_8083_());
        BlockState blockstate =pContext.m_43725_().m_8055_(pContext.m_8083_().m_121945_(direction.m_122424_()));
        // When the clicked position already holds this block, the existing facing is kept and only
        // the level rises, so 2 becomes 3. Math.min caps the level at 4, although m_6864_ already
        // refuses level 4.
        if (existingState.m_60713_(this)) {
            return (BlockState)existingState.m_61124_(LEVEL, Math.min(4,(int)existingState.m_61143_(LEVEL)+1));
        }

        // Otherwise a new level-1 mushroom faces the clicked face, so one placed on a block's east
        // side faces east, away from that block.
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
        // Returning false for every computation type keeps pathfinding from routing through this
        // block.
        return false;
    }

    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        // This check and the always-true one below accept bonemeal at every level, including 4,
        // which is what lets a full mushroom keep dropping items.
        return true;
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        return true;
    }

    // Bonemeal raises the level until the maximum, then drops a mushroom item
    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Levels 1 to 3 step up by one per application, so level 3 becomes 4.
        if((int)pState.m_61143_(LEVEL)<4)
            pLevel.m_46597_(pPos, pState.m_61124_(LEVEL, (int)pState.m_61143_(LEVEL)+1));
        else{
            // At level 4, one item of this block spawns at the block's horizontal centre, 0.8
            // above its base, so each further application yields one more item.
            pLevel.m_7967_(new ItemEntity(pLevel,(double) pPos.m_123341_() + (double) 0.5F, (double) pPos.m_123342_() + 0.8D,(double) pPos.m_123343_() + (double) 0.5F, new ItemStack(this.m_5456_())));
        }
    }
}
