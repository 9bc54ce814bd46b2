/*
 * Steers a common ogre to a dropped item matched by itemsFor and, once the item is within reach,
 * either equips its stack in the main hand or passes it to m_35311_().m_19173_, then removes the
 * item entity. The check method fills list, and the start and tick methods only read its first
 * entry, so they rely on the check having run first. cooldown holds a future value of the ogre's
 * f_19797_ counter and blocks the check until that counter catches up.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import java.security.SecureRandom;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.items.ModItems;

public class CatchThighGoal extends Goal {

    public AbstractOgre ogre;

    public Random random = new SecureRandom();

    public Predicate<ItemEntity> itemsFor;

    public List<ItemEntity> list;

    private int cooldown;

    public CatchThighGoal(AbstractOgre ogre, Predicate<ItemEntity> itemsFor) {
        this.ogre = ogre;
        this.itemsFor = itemsFor;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // After a pickup or a stop, cooldown is f_19797_ plus 0 to 39, so with f_19797_ at 1000
        // the check fails until the counter reaches the chosen value, at most 1039.
        if(this.cooldown > this.ogre.f_19797_)	{
            return false;
        } else {
            this.list = ogre.f_19853_.m_6443_(ItemEntity.class, ogre.m_20191_().m_82377_(8.0D, 5.0D, 8.0D), this.itemsFor);
            // Ready only with at least one match, a null m_5448_(), no wish to sit, and the
            // COMMON_OGRE type.
            return !list.isEmpty() && ogre.m_5448_() == null && !ogre.wantsToSit() && ogre.getOgreClass() == AbstractOgre.Type.COMMON_OGRE;
        }
    }

    @Override
    public void m_8056_() {
        if(!list.isEmpty()) {
            ogre.m_21573_().m_5624_(list.get(0), 1.2000000476837158D);
        }
        // Clearing cooldown means it stays 0 until the goal stops or an item is taken.
        cooldown = 0;
    }

    @Override
    public void m_8041_() {
        cooldown = ogre.f_19797_ + random.nextInt(40);
    }

    protected double getAttackReachSqr(ItemEntity attackTarget) {
        // Example: an ogre width of 1.5 and an item width of 0.25 give 1.5*2*1.5*2 + 0.25 = 9.25,
        // the limit the m_20275_ value in the tick is compared against.
        return (double)(ogre.m_20205_() * 2.0F * ogre.m_20205_() * 2.0F + attackTarget.m_20205_());
    }

    @Override
    public void m_8037_() {
        if(!list.isEmpty()) {
            ogre.m_21573_().m_5624_(list.get(0), 1.2000000476837158D);

            double distanceToItemSqr = ogre.m_20275_(list.get(0).m_20185_(), list.get(0).m_20186_(), list.get(0).m_20189_());

            if(distanceToItemSqr <= this.getAttackReachSqr(list.get(0))) {
                // When m_41619_ is true for the held stack, the thigh stack is equipped. When it
                // is false and the held item is not a cooked thigh, the thigh is equipped and the
                // old stack goes to throwItemsWithoutPlayer. A held cooked thigh sends the new
                // stack to m_35311_().m_19173_ instead, the same as any non-thigh item.
                if(list.get(0).m_32055_().m_150930_(ModItems.COOKED_THIGH.get())) {
                    ItemStack stack = ogre.m_6844_(EquipmentSlot.MAINHAND);
                    if (stack.m_41619_() && stack.m_41720_() != ModItems.COOKED_THIGH.get()) {
                        ogre.m_8061_(EquipmentSlot.MAINHAND, list.get(0).m_32055_());
                    } else if(stack.m_41720_() != ModItems.COOKED_THIGH.get()  && (!stack.m_41619_())) {
                        ogre.m_8061_(EquipmentSlot.MAINHAND, list.get(0).m_32055_());
                        ogre.throwItemsWithoutPlayer(stack);
                    } else {
                        ogre.m_35311_().m_19173_(list.get(0).m_32055_());
                    }
                } else {
                    ogre.m_35311_().m_19173_(list.get(0).m_32055_());
                }
                // The entity is removed whichever branch ran, and then a new 0 to 39 cooldown
                // starts.
                list.get(0).m_146870_();
                cooldown = ogre.f_19797_ + random.nextInt(40);
            }
        }
    }
}
