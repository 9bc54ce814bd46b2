/*
 * Defines a block that faces a horizontal direction and holds at most one ogre music disc, tracked
 * by a boolean state. Using the block with the disc in hand inserts it and uses up one item. Using
 * it any other way while it is loaded ejects the disc as an item entity. Breaking a loaded block
 * also drops the disc when a game rule allows it, and placement is refused near the top of the
 * world.
 */
package net.renverio.ogre_craft.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.renverio.ogre_craft.items.ModItems;

public class OgreDiscBlock extends HorizontalDirectionalBlock {
    /**
     * Stored in the block state under the name disc; false means the block is empty.
     */
    public static final BooleanProperty HAS_DISC = BooleanProperty.m_61465_("disc");


    protected OgreDiscBlock(BlockBehaviour.Properties p_54120_) {
        super(p_54120_);
        // New blocks start empty and facing north; both properties must also be added in the state
        // definition below.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HAS_DISC,false).m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p_54124_) {
        p_54124_.m_61104_(HAS_DISC,f_54117_);
    }

    @Override
    public void m_213646_(BlockState p_220069_, ServerLevel p_220070_, BlockPos p_220071_, ItemStack p_220072_, boolean p_220073_) {
        super.m_213646_(p_220069_, p_220070_, p_220071_, p_220072_, p_220073_);
        // A disc is spawned only for a loaded block, and at the block's corner coordinates rather
        // than its center.
        if (p_220070_.m_46469_().m_46207_(GameRules.f_46136_) && p_220069_.m_61143_(HAS_DISC)) {
            p_220070_.m_7967_(new ItemEntity(p_220070_, (double) p_220071_.m_123341_(), (double) p_220071_.m_123342_(),(double) p_220071_.m_123343_(), new ItemStack(ModItems.OGRE_MUSIC_DISC.get())));
        }
    }


    @Override
    public InteractionResult m_6227_(BlockState p_55089_, Level p_55090_, BlockPos p_55091_, Player p_55092_, InteractionHand p_55093_, BlockHitResult p_55094_) {
        // Inserting needs the disc in the hand being used and an empty block; every other case
        // falls through to ejection or PASS.
        if(p_55092_.m_21120_(p_55093_).m_150930_(ModItems.OGRE_MUSIC_DISC.get()) && !p_55089_.m_61143_(HAS_DISC)){
            p_55090_.m_46597_(p_55091_, p_55089_.m_61124_(HAS_DISC,true));
            // One disc is taken from the held stack after the state has been switched to loaded.
            p_55092_.m_21120_(p_55093_).m_41774_(1);
            return InteractionResult.SUCCESS;
        }else{
            if(p_55089_.m_61143_(HAS_DISC)){
                p_55090_.m_46597_(p_55091_, p_55089_.m_61124_(HAS_DISC,false));
                // The ejected disc appears at the block center, offset by 0.5 on each axis.
                p_55090_.m_7967_(new ItemEntity(p_55090_, (double) p_55091_.m_123341_() + 0.5, (double) p_55091_.m_123342_() + 0.5,(double) p_55091_.m_123343_() + 0.5, new ItemStack(ModItems.OGRE_MUSIC_DISC.get())));
                return InteractionResult.SUCCESS;
            }
            // Reached only when the block is empty and no disc is held, so other interactions can
            // still run.
            return InteractionResult.PASS;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos blockpos = context.m_8083_();
        Level level = context.m_43725_();
        // Null cancels placement within three blocks of the height limit; with a limit of 320, y
        // 316 is allowed and y 317 is not. Otherwise the block faces opposite the player's
        // horizontal direction.
        return blockpos.m_123342_() < level.m_151558_() - 3 ? this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_()) : null;
    }
}
