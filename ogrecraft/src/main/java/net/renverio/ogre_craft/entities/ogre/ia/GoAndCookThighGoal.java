/*
 * AI goal that makes a common over-ogre carry a raw thigh to its remembered campfire and put it on
 * to cook. The start check reads the campfire position from the ogre, and it needs a
 * campfire-tagged block with a free slot, no current target and a raw thigh in hand or inventory.
 * Each tick the ogre walks toward the fire with a thigh swapped into its main hand. Within range
 * it places the thigh and re-equips a sword from its inventory. placedMeat ends the run and is
 * cleared on start and stop, so each run begins afresh.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.items.ModItems;

public class GoAndCookThighGoal extends Goal {

    public final OverOgre ogre;
    /**
     * Overwritten by the start check before any tick runs; the initial value only stands until
     * then.
     */
    public BlockPos campfirePos = BlockPos.f_121853_;
    public boolean placedMeat;

    public GoAndCookThighGoal(OverOgre ogre){
        this.ogre = ogre;
        // Claiming MOVE, LOOK and JUMP stops other goals that use those controls from running at
        // the same time.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
    }

    @Override
    public void m_8056_() {
        // Cleared both here and on stop, so a run that ended without placing does not leave a
        // stale true behind.
        placedMeat = false;
    }

    @Override
    public void m_8041_() {
        placedMeat = false;
    }

    // keeps walking with the raw thigh in hand (it left the inventory on the first tick) until it lies on the campfire
    @Override
    public boolean m_8045_() {
        return !this.placedMeat && this.ogre.m_5448_() == null && this.ogre.f_19853_.m_8055_(this.campfirePos).m_204336_(BlockTags.f_13087_)
                && (this.ogre.m_21205_().m_150930_(ModItems.RAW_THIGH.get()) || this.ogre.m_35311_().m_216874_(OverOgre.RAW_THIGH));
    }

    @Override
    public boolean m_8036_() {
        // Compared by reference: only the exact f_121853_ instance, or null, is turned away here.
        if(this.ogre.getCampfiresPlace() == null || this.ogre.getCampfiresPlace() == BlockPos.f_121853_){
            return false;
        } else {
            // Stored before the checks below, so the tick and continue methods use this position
            // even while the start check is still deciding.
            this.campfirePos = ogre.getCampfiresPlace();

            double x = this.campfirePos.m_123341_();
            double y = this.campfirePos.m_123342_();
            double z = this.campfirePos.m_123343_();

            BlockEntity blockEntity = this.ogre.f_19853_.m_7702_(this.campfirePos);

            if(this.ogre.f_19853_.m_8055_(this.campfirePos).m_204336_(BlockTags.f_13087_)){
                // All conditions must hold: common ogre class, no m_5448_ target, an m_20275_
                // value under 750, a raw thigh in hand or inventory, a campfire block entity with
                // at least one slot passing m_41619_, and no meat placed yet in this run.
                return (this.ogre.getOgreClass() == AbstractOgre.Type.COMMON_OGRE &&
                        this.ogre.m_5448_() == null &&
                        this.ogre.getCampfiresPlace() != BlockPos.f_121853_ &&
                        this.ogre.m_20275_(x, y, z) < 750.0D &&
                        (this.ogre.m_21205_().m_150930_(ModItems.RAW_THIGH.get()) || this.ogre.m_35311_().m_216874_(OverOgre.RAW_THIGH)) &&
                        blockEntity != null &&
                        blockEntity instanceof CampfireBlockEntity bEntity &&
                        bEntity.m_59065_().stream().anyMatch(ItemStack::m_41619_) &&
                        !this.placedMeat &&
                        this.ogre.f_19853_.m_8055_(this.campfirePos).m_204336_(BlockTags.f_13087_)
                );
            }
        }
        return false;
    }

    @Override
    public void m_8037_() {
        double x = (double)campfirePos.m_123341_();
        double y = (double)campfirePos.m_123342_();
        double z = (double)campfirePos.m_123343_();
        ogre.m_21563_().m_24946_(x, y, z);

        // Farther than 8 (by m_20275_) the ogre only walks at speed 1.4; placing happens only
        // within that range.
        if (ogre.m_20275_(x,y,z) > 8) {
            ogre.m_21573_().m_26519_(x, y, z, 1.4);
            // Runs on the first tick away from the fire: one thigh leaves the inventory and a
            // fresh one goes into the hand. From then on the hand check is true and this step is
            // skipped.
            if (!ogre.m_21205_().m_150930_(ModItems.RAW_THIGH.get())) {
            if (ogre.m_6844_(EquipmentSlot.MAINHAND).m_41720_() instanceof SwordItem) {
                // The sword stack is captured before m_8061_ overwrites the hand slot, so it can
                // be put back into the inventory afterwards.
                ItemStack mainHandStack = ogre.m_6844_(EquipmentSlot.MAINHAND);
                ogre.m_35311_().m_19170_(ModItems.RAW_THIGH.get(), 1);
                ogre.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RAW_THIGH.get()));
                ogre.addToInventory(mainHandStack);
            } else {
                ogre.m_35311_().m_19170_(ModItems.RAW_THIGH.get(), 1);
                ogre.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RAW_THIGH.get()));
            }
            }
        } else {
            BlockEntity blockEntity = ogre.f_19853_.m_7702_(campfirePos);

            if (blockEntity instanceof CampfireBlockEntity campfireBlockEntity) {
                OverOgre ogre = this.ogre;
                ItemStack stack = ogre.m_6844_(EquipmentSlot.MAINHAND);
                // An empty result means the campfire has no cooking recipe for the held stack;
                // nothing is placed and the goal keeps ticking.
                Optional<CampfireCookingRecipe> optional = campfireBlockEntity.m_59051_(stack);

                if (optional.isPresent()) {
                    // The recipe's m_43753_ value is passed to the campfire together with the held
                    // stack.
                    campfireBlockEntity.m_238284_(ogre, stack, (optional.get()).m_43753_());

                    // Re-arms the ogre with the first SwordItem found in the inventory; m_7407_
                    // takes one item out of that slot and the loop stops there.
                    for(int i = 0; i < this.ogre.m_35311_().m_6643_(); i++) {
                        ItemStack swordItem = this.ogre.m_35311_().m_8020_(i);

                        if (swordItem.m_41720_() instanceof SwordItem) {
                            swordItem = this.ogre.m_35311_().m_7407_(i, 1);
                            this.ogre.m_8061_(EquipmentSlot.MAINHAND, swordItem);
                            break;
                        }
                    }

                    // If no sword replaced the thigh, another raw thigh is removed from the
                    // inventory.
                    if (this.ogre.m_21205_().m_150930_(ModItems.RAW_THIGH.get())) {
                        this.ogre.m_35311_().m_19170_(ModItems.RAW_THIGH.get(), 1);
                    }

                    // Setting this makes the continue check fail, so the goal ends after this
                    // tick.
                    this.placedMeat = true;
                }
            }
        }
    }
}
