/*
 * Plays the thigh cycle end to end and checks what players get from eating. The first test polls
 * one CampfireBlockEntity, the ogre's inventory and its main hand each tick, and latches booleans
 * that can only turn on in the order the cycle passes through. The second test checks that an ogre
 * with an empty hand also lays the thigh. eat puts food in the player's main hand, uses it, and
 * returns what is left in the hand after 40 ticks.
 */
package net.renverio.ogre_craft.ogre;

import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.commonOgre;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.phys.AABB;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// An ogre catches a thrown raw thigh, cooks it on its campfire, eats it and throws a gift to a near player;
// players eat thighs (a bone back) and cooked enoki
class OgreFoodTest extends GameTest {

    @Test
    void anOgreCatchesAThrownThighCooksItOnItsCampfireEatsItAndThrowsAGift() {
        BlockPos campfire = ground(10, 0);
        level.m_46597_(campfire, Blocks.CAMPFIRE.m_49966_());
        OverOgre ogre = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-3, 2));
        // Gives the ogre an item to hold, so the test can see it take that item back after laying
        // the thigh.
        ogre.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // The player lets go of a raw thigh for the ogre to catch.
        player().m_36176_(new ItemStack(ModItems.RAW_THIGH.get()), true);

        CampfireBlockEntity fire = (CampfireBlockEntity) level.m_7702_(campfire);
        boolean caught = false, laid = false, armed = false, held = false, gift = false;
        // Ends once a gift has been seen and the ogre no longer holds the cooked thigh, or after
        // 2000 ticks.
        for (int t = 0; t < 2000 && !(gift && !ogre.m_21205_().m_150930_(ModItems.COOKED_THIGH.get())); t++) {
            host.tick(1);
            caught |= ogre.m_35311_().m_216874_(s -> s.m_150930_(ModItems.RAW_THIGH.get()));
            boolean onFire = fire.m_59065_().stream().anyMatch(s -> s.m_150930_(ModItems.RAW_THIGH.get()));
            // This reads laid before laid is updated below, so armed counts only on the first tick
            // the thigh is on the fire.
            armed |= onFire && !laid && ogre.m_21205_().m_150930_(Items.f_42383_);
            laid |= onFire;
            // held can turn on only once the thigh has been seen on the fire.
            held |= laid && ogre.m_21205_().m_150930_(ModItems.COOKED_THIGH.get());
            // Item entities within 16 blocks that are the cooked thigh or the ogre's held item are
            // left out, so neither is mistaken for the gift.
            gift |= held && !level.m_6443_(ItemEntity.class, new AABB(ground(0, 0)).m_82400_(16),
                    i -> !i.m_32055_().m_150930_(ModItems.COOKED_THIGH.get()) && !i.m_32055_().m_150930_(Items.f_42383_)).isEmpty();
        }
        assertTrue(caught && laid, "the thrown raw thigh was caught and laid on the campfire");
        assertTrue(armed, "the ogre took its sword back when it laid the thigh");
        assertTrue(held, "the ogre took the cooked thigh");
        assertTrue(gift, "the ogre threw a gift");
        assertFalse(ogre.m_21205_().m_150930_(ModItems.COOKED_THIGH.get()), "the ogre ate the thigh");
    }

    @Test
    void anEmptyHandedOgreLaysTheThighItCaughtOnItsCampfire() {
        BlockPos campfire = ground(10, 0);
        level.m_46597_(campfire, Blocks.CAMPFIRE.m_49966_());
        OverOgre ogre = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-3, 2));
        ogre.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        player().m_36176_(new ItemStack(ModItems.RAW_THIGH.get()), true);
        CampfireBlockEntity fire = (CampfireBlockEntity) level.m_7702_(campfire);
        // Loops while every campfire slot is still m_41619_, up to 1400 ticks.
        for (int t = 0; t < 1400 && fire.m_59065_().stream().allMatch(ItemStack::m_41619_); t++)
            host.tick(1);
        assertTrue(fire.m_59065_().stream().anyMatch(s -> s.m_150930_(ModItems.RAW_THIGH.get())));
    }

    /** the player uses the stack in the main hand until it is eaten; the stack left in the hand */
    private ItemStack eat(Item food, int count) {
        ServerPlayer player = player();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(food, count));
        player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(level, player, InteractionHand.MAIN_HAND);
        // Waits 40 ticks for the use to finish before reading the hand.
        host.tick(40);
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    @Test
    void playersEatingAThighGetABoneAndEatCookedEnoki() {
        // Starting at 4, one cooked thigh brings the value to 12 (a gain of 8); the raw thigh and
        // the enoki then add 5 between them to reach 17.
        player().m_36324_().m_38705_(4);
        ItemStack left = eat(ModItems.COOKED_THIGH.get(), 2);
        assertEquals(1, left.m_41613_());
        // Because one thigh is still in the hand, the bone goes to the inventory.
        assertTrue(player().m_150109_().m_216874_(s -> s.m_150930_(Items.f_42500_)), "a bone in the inventory");
        assertEquals(12, player().m_36324_().m_38702_());
        // Eating the last thigh of a stack leaves the bone in the hand itself.
        assertTrue(eat(ModItems.RAW_THIGH.get(), 1).m_150930_(Items.f_42500_), "the last thigh leaves a bone in the hand");
        assertTrue(eat(ModItems.COOKED_ENOKI_MUSHROOM.get(), 1).m_41619_(), "cooked enoki is eaten");
        assertEquals(17, player().m_36324_().m_38702_());
    }
}
