/*
 * Replaces a pillar block with a preset state when a player interacts while holding an AxeItem,
 * keeping the block's current axis. The constructor stores the target state, and the interaction
 * handler writes it with the axis read from the world. It then plays a sound, fires a trigger for
 * server players, emits a game event and charges the held stack; any other held item returns PASS.
 */
package net.renverio.ogre_craft.blocks;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class StrippableLog extends RotatedPillarBlock {
    /**
     * Target state shared by every block of this type; its properties apart from the axis come
     * through unchanged.
     */
    BlockState newState;
    public StrippableLog(BlockBehaviour.Properties pProperties, BlockState newState) {
        super(pProperties);
        this.newState=newState;
    }


    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if(pPlayer.m_21120_(pHand).m_41720_()instanceof AxeItem) {
            ItemStack stack = pPlayer.m_21120_(pHand);
            BlockState state = this.newState;
            // The axis is read from the world at pPos, so a log lying along X is replaced by a
            // state also lying along X.
            Direction.Axis axis = pLevel.m_8055_(pPos).m_61143_(BlockStateProperties.f_61365_);
            pLevel.m_46597_(pPos, (BlockState)state.m_61124_(BlockStateProperties.f_61365_, axis));
            pLevel.m_5594_(pPlayer, pPos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
            // The trigger takes a ServerPlayer, so other player instances skip it.
            if (pPlayer instanceof ServerPlayer) {
                CriteriaTriggers.f_10562_.m_220040_((ServerPlayer)pPlayer, pPos, stack);
            }

            pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(pPlayer, (BlockState)state.m_61124_(BlockStateProperties.f_61365_, axis)));
            // Charges an amount of 1 to the stack, with a callback that receives the user and the
            // hand that was used.
            stack.m_41622_(1, pPlayer, (user) -> {
                user.m_21190_(pHand);
            });
            return InteractionResult.SUCCESS;
        }else{
            return InteractionResult.PASS;
        }
    }
}
