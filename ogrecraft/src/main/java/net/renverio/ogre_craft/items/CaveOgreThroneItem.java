/*
 * Places a throne entity when this item is used on a block. The clicked block's state is tested
 * against a block tag first. If the use is not refused, a ServerLevel spawns an entity of the
 * OVER_OGRE_THRONE type at the clicked position, turns it to a yaw snapped to 45-degree steps,
 * marks it as a cave throne and emits a game event. The stack then shrinks by one.
 */
package net.renverio.ogre_craft.items;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.throne.OgreThrone;

public class CaveOgreThroneItem extends Item {
    public CaveOgreThroneItem(Properties properties) {
        super(properties);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        BlockState blockstate = level.m_8055_(blockpos);
        // The use is refused only when the block is in the tag and its m_60795_ check is false;
        // any other block goes on to placement.
        if (blockstate.m_204336_(BlockTags.f_144287_) && !blockstate.m_60795_()) {
            return InteractionResult.FAIL;
        } else {
            ItemStack itemstack = context.m_43722_();
            if (!level.f_46443_) {
                double d0 = 0.0D;
                if (level instanceof ServerLevel serverlevel) {
                    OgreThrone throne = ModEntityTypes.OVER_OGRE_THRONE.get().m_262451_(serverlevel, itemstack.m_41783_(), null, blockpos, MobSpawnType.SPAWN_EGG, true, true);
                    // Snap the throne's facing to the nearest 45 degrees relative to the player
                    float yaw = Mth.m_14143_((Mth.m_14177_(context.m_7074_() - 180.0F) + 22.5F) / 45.0F) * 45.0F;
                    throne.yBodyRot = yaw;
                    // This spawns the same entity type as the over throne item, and this flag is
                    // the only difference in what gets spawned.
                    throne.setIsCaveThrone(true);
                    throne.m_7678_(throne.m_20185_(), throne.m_20186_(), throne.m_20189_(), yaw, 0.0F);


                    level.m_220407_(GameEvent.f_157810_, blockpos, GameEvent.Context.m_223719_(context.m_43723_(), level.m_8055_(blockpos.m_7495_())));
                }
            }

            itemstack.m_41774_(1);
            // The result depends on the same f_46443_ flag that gated spawning, so each side
            // reports its own outcome.
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }
}
