/*
 * Item that plays a drum sound when used from the main hand while the off hand holds the war drum
 * block's item, with a horn-style use animation; every other use returns the stack in a different
 * result.
 */
package net.renverio.ogre_craft.items;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.sounds.ModSounds;

public class RamRod extends Item {
    public RamRod(Properties properties) {
        super(properties);
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.TOOT_HORN;
    }

    public int m_8105_(ItemStack stack) {
        return 20;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Only drums when held in the main hand with a war drum in the off hand
        if (!itemstack.m_41619_() && hand == InteractionHand.MAIN_HAND && player.m_21120_(InteractionHand.OFF_HAND).m_150930_(ModBlocks.WAR_DRUM.get().m_5456_())) {
            player.m_6672_(hand);
            player.m_216990_(ModSounds.DRUM.get());
            // The 40 passed here is twice the 20 returned above.
            player.m_36335_().m_41524_(this, 40);
            player.m_36246_(Stats.f_12982_.m_12902_(this));

            return InteractionResultHolder.m_19096_(itemstack);
        } else {
            // The same stack is returned here, with no sound or stat recorded.
            return InteractionResultHolder.m_19100_(itemstack);
        }
    }
}
