/*
 * An edible item that hands out an extra stack after eating and, when cooked, spawns particles at
 * its holder for a short countdown. m_7836_ sets the countdown to 40, and m_6883_ lowers it by one
 * on each call while the stack is selected. The counter is a field of the Item object, not of the
 * ItemStack.
 */
package net.renverio.ogre_craft.items;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ThighItem extends Item {

    public int ticksUntilFresh;
    public boolean isCooked;

    public ThighItem(Properties pProperties, boolean isCooked) {
        super(pProperties);
        this.isCooked = isCooked;
    }

    // Eating leaves a bone behind
    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        ItemStack retval = new ItemStack(Items.f_42500_);
        // The super call runs before the check, so pStack is tested in its state after the super
        // call; if it is then empty, retval becomes the returned stack.
        super.m_5922_(pStack, pLevel, pEntityLiving);
        if (pStack.m_41619_()) {
            return retval;
        } else {
            if (pEntityLiving instanceof Player) {
                Player player = (Player) pEntityLiving;
                // The stack was not used up, so retval must go to the player separately: m_36176_
                // runs only when m_36054_ on the inventory returns false, and neither runs when
                // f_35937_ is set.
                if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval)) {
                    player.m_36176_(retval, false);
                }
            }
            return pStack;
        }
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // A counter of 0 or less does nothing, so one arming gives at most 40 selected calls of
        // effect.
        if (selected && isCooked && ticksUntilFresh > 0) {
            --ticksUntilFresh;
            // Particles appear only when the random draw bounded by 3 returns 0.
            if (world.f_46441_.m_188503_(3) == 0) {
                world.m_7106_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), world.f_46441_.m_188500_() - 1, 0.2, world.f_46441_.m_188500_() - 1);
            }
        }
    }

    @Override
    public void m_7836_(ItemStack stack, Level level, Player player) {
        if (isCooked) {
            // The counter is reset to 40 rather than increased, so repeating this never pushes it
            // past 40, and uncooked thighs never start it.
            ticksUntilFresh = 40;
        }
    }

}
