/*
 * Checks how a creative player's click sets an over ogre's job and what the job changes. click
 * puts the item in the player's main hand and calls the ogre's interaction with creative mode on
 * or off, and switches creative off again even if the call throws. The tests read job flags,
 * equipment, drum state and trade loot. After each test the chat lines the clicks produced are
 * drained, so they do not carry into the next test. The drum check builds a client-side ogre by
 * hand, copies the job and drum state onto it and ticks it directly.
 */
package net.renverio.ogre_craft.ogre;

import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.commonOgre;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.sounds.ModSounds;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Gardener, smith and musician set by a creative player's right-click; the musician drums in battle; the job changes the trade loot
class OgreJobsTest extends GameTest {

    private void click(OverOgre ogre, ItemLike held, boolean creative) {
        player().setCreative(creative);
        try {
            player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
            ogre.m_6096_(player(), InteractionHand.MAIN_HAND);
        } finally {
            player().setCreative(false);
        }
    }

    @AfterEach
    void forgetTheTalk() {
        player().takeReceivedMessages(); // the clicked ogres' chat lines
    }

    @Test
    void aCreativeRightClickWithTheJobsToolSetsGardenerSmithOrMusician() {
        OverOgre ogre = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(3, 0));
        click(ogre, Items.f_42618_, true);
        assertTrue(ogre.isGardener());
        click(ogre, Blocks.f_50094_, true);
        assertTrue(ogre.isSmith());
        click(ogre, ModBlocks.WAR_DRUM.get(), true);
        // The drum makes the ogre a musician and fat at once, and equips the drum in the off hand
        // and the rod in the main hand.
        assertTrue(ogre.isMusician() && ogre.isFat());
        assertTrue(ogre.m_6844_(EquipmentSlot.OFFHAND).m_150930_(ModBlocks.WAR_DRUM.get().m_5456_()));
        assertTrue(ogre.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.RAM_ROD.get()));

        OverOgre other = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-3, 0));
        // Both clicks happen in survival; neither changes the job.
        click(other, Items.f_42618_, false);
        click(other, ModBlocks.WAR_DRUM.get(), false);
        assertTrue(other.isWithoutJob(), "a survival player's click changes no job");
    }

    @Test
    void theMusicianDrumsInBattleInsteadOfCryingAndStopsWhenItEnds() {
        OverOgre musician = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-4, 6));
        click(musician, ModBlocks.WAR_DRUM.get(), true);
        CaveOgre cave = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(4, 6));
        for (int t = 0; t < 40 && musician.m_5448_() == null; t++)
            host.tick(1);
        assertSame(cave, musician.m_5448_());
        assertTrue(musician.wantsToPlayDrum());
        // The timer is 0 because the musician drums instead of playing the start-battle emote.
        assertEquals(0, musician.getStartBattleTimer(), "no start-battle emote");

        // its copy on the client, holding the state the server sends, beats the drum every 45 ticks
        ClientLevel client = host.getClientLevel();
        // Created on the client level but never added to it; the loop below ticks it directly.
        OverOgre shown = ModEntityTypes.OVER_OGRE.get().m_20615_(client);
        shown.setJobId(musician.getJobId());
        shown.setWantsToPlayDrum(musician.wantsToPlayDrum());
        long before = drumBeats(client);
        // 90 ticks at one beat every 45 ticks make 2 beats.
        for (int t = 0; t < 90; t++)
            shown.m_8119_();
        assertEquals(before + 2, drumBeats(client));

        // Removing the rival ends the battle; two ticks later the musician has dropped its target
        // and stopped drumming.
        cave.m_146870_();
        host.tick(2);
        assertNull(musician.m_5448_());
        assertFalse(musician.wantsToPlayDrum(), "the battle over, the drum stops");
    }

    private static long drumBeats(ClientLevel client) {
        return client.effects("sound").stream().filter(e -> e.what().equals(ModSounds.DRUM.get().toString())).count();
    }

    @Test
    void eachJobTradesItsOwnLoot() {
        OverOgre ogre = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(3, 0));
        Item drum = ModBlocks.WAR_DRUM.get().m_5456_(), anvil = Blocks.f_50323_.m_5456_();
        // Job ids as these tests use them: 0 no job, 4 gardener, 5 smith, 6 musician. Each loot
        // call leaves the ogre with that job, so it ends as a musician.
        Set<Item> jobless = loot(ogre, 0), gardener = loot(ogre, 4), smith = loot(ogre, 5), musician = loot(ogre, 6);
        assertTrue(gardener.containsAll(List.of(Items.f_41983_, Items.f_42618_)), "gardener: flowers and pots");
        assertTrue(smith.containsAll(List.of(Items.f_151051_, anvil)), "smith: raw copper and anvils");
        assertTrue(musician.containsAll(List.of(ModItems.RAM_ROD.get(), drum)), "musician: rod and drum");
        // Every item in this list shows up only when the ogre has the matching job.
        for (Item only : List.of(Items.f_41983_, Items.f_42618_, Items.f_151051_, anvil, ModItems.RAM_ROD.get(), drum))
            assertFalse(jobless.contains(only), "no job, no " + only);
    }

    /** what the ogre throws for a trade, over many trades with the given job */
    private static Set<Item> loot(OverOgre ogre, int job) {
        // The job is set on the ogre and stays set after the call.
        ogre.setJobId(job);
        Set<Item> items = new HashSet<>();
        // 400 draws, collected as a set, so each item shows up once however often it is drawn.
        for (int i = 0; i < 400; i++)
            items.add(ogre.overOgreTradeItem().m_41720_());
        return items;
    }
}
