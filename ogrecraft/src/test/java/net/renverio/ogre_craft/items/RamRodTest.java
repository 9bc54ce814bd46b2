/*
 * Each test puts items in the player's hands, takes a count of drum sounds, uses the rod, and
 * compares the count afterwards. A used rod with the drum beside it reports CONSUME, adds one
 * beat, starts a use, and puts the rod on cooldown. The rod alone, or the hands swapped, reports
 * FAIL and starts nothing.
 */
package net.renverio.ogre_craft.items;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.sounds.ModSounds;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// The ram rod plays the war drum held in the off hand
class RamRodTest extends GameTest {
    /**
     * Counts the recorded "sound" effects whose id equals the drum sound's string form; the count
     * is a running total, so callers compare it against a count taken before the use.
     */
    private long drumBeats() {
        return level.effects("sound").stream().filter(e -> e.what().equals(ModSounds.DRUM.get().toString())).count();
    }

    @Test
    void theRamRodPlaysTheDrumInTheOffHand() {
        ServerPlayer player = player();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RAM_ROD.get()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModBlocks.WAR_DRUM.get()));
        long before = drumBeats();
        // With the drum in the off hand, the use reports CONSUME and adds exactly one beat.
        assertEquals(InteractionResult.CONSUME, ModItems.RAM_ROD.get().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        assertEquals(before + 1, drumBeats());
        assertTrue(player.m_6117_());
        assertTrue(player.m_36335_().m_41519_(ModItems.RAM_ROD.get()));
        host.tick(20);
        // After 20 ticks the use has ended, which is the length of one beat.
        assertFalse(player.m_6117_(), "one beat lasts 20 ticks");
    }

    @Test
    void withoutADrumInTheOtherHandTheRodIsSilent() {
        ServerPlayer player = player();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RAM_ROD.get()));
        long before = drumBeats();
        // The rod with an empty off hand fails.
        assertEquals(InteractionResult.FAIL, ModItems.RAM_ROD.get().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.WAR_DRUM.get()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.RAM_ROD.get()));
        // Swapping the hands and using the rod from the off hand also fails; neither failure adds
        // a beat or starts a use.
        assertEquals(InteractionResult.FAIL, ModItems.RAM_ROD.get().m_7203_(level, player, InteractionHand.OFF_HAND).m_19089_());
        assertEquals(before, drumBeats());
        assertFalse(player.m_6117_());
    }
}
