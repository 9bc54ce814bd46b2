/*
 * Tests how ogres trade tourmaline and which chat lines they send. Each test spawns an ogre near
 * the player through commonOgre from OgreSpawnAndLifeTest and drains earlier messages with
 * lines(). It then acts, ticks the host and checks the keys of the new messages by prefix.
 * rightClick fills the main hand before interacting. lootThrown looks for anything other than
 * tourmaline both on the ground around the origin and in the player's inventory, so it relies on
 * GameTest having cleared both before each test.
 */
package net.renverio.ogre_craft.ogre;

import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.commonOgre;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// Trading tourmaline by right-click and by throwing it on the ground; chat lines by reputation, for babies, while restocking
class OgreTradingAndTalkTest extends GameTest {

    /** the translation keys of the lines the player got since the last call */
    private List<String> lines() {
        // Each call empties the player's received messages, so one call before an action drops
        // older lines and the next call returns only what the action produced; the cast requires
        // every message to be a MutableComponent with a translation key.
        return player().takeReceivedMessages().stream().map(c -> ((MutableComponent) c).getKey()).toList();
    }

    private InteractionResult rightClick(AbstractOgre ogre, int tourmalines) {
        // Zero selects ItemStack.f_41583_ instead of a tourmaline stack of size zero; the baby
        // check below clicks this way with nothing to trade.
        player().m_21008_(InteractionHand.MAIN_HAND, tourmalines == 0 ? ItemStack.f_41583_ : new ItemStack(ModItems.TOURMALINE.get(), tourmalines));
        return ogre.m_6096_(player(), InteractionHand.MAIN_HAND);
    }

    /** something other than tourmaline lies around or went into the player's inventory */
    private boolean lootThrown() {
        // Either branch counts because loot may still lie as item entities or may already be in
        // the inventory; tourmaline is left out so a leftover trade stone is never taken for loot.
        return !level.m_6443_(ItemEntity.class, new AABB(ground(0, 0)).m_82400_(16), i -> !i.m_32055_().m_150930_(ModItems.TOURMALINE.get())).isEmpty()
                || player().m_150109_().m_216874_(s -> !s.m_41619_() && !s.m_150930_(ModItems.TOURMALINE.get()));
    }

    @Test
    void aRightClickWithTourmalineTradesLootForReputationWithATradeLineThenARestockLine() {
        CaveOgre ogre = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(3, 0));
        // Drops whatever the spawn produced, so the later check sees only lines from the trade.
        lines();
        // With two tourmalines exactly one is taken: one stays in hand, the ogre holds the other,
        // and cave reputation goes from 0 to 1.
        assertEquals(InteractionResult.SUCCESS, rightClick(ogre, 2));
        assertEquals(1, player().m_21205_().m_41613_());
        assertTrue(ogre.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.TOURMALINE.get()));
        assertEquals(1, ConstantsReputation.getPlayerCaveReputation(player()));
        // 70 ticks let the trade finish: loot is out and the ogre no longer holds the tourmaline.
        host.tick(70);
        assertTrue(lootThrown(), "loot thrown");
        assertFalse(ogre.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.TOURMALINE.get()));
        assertTrue(lines().stream().anyMatch(k -> k.startsWith("cave_talk.ogre_craft.trade")));

        // 50 more ticks still fall inside the restock time, so the single tourmaline must stay in
        // hand and the ogre answers with a restock line instead.
        host.tick(50);
        rightClick(ogre, 1);
        assertEquals(1, player().m_21205_().m_41613_(), "no second trade while restocking");
        assertTrue(lines().stream().anyMatch(k -> k.startsWith("over_talk.ogre_craft.restock")));
    }

    @Test
    void tourmalineThrownOnTheGroundStartsATrade() {
        OverOgre ogre = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(3, 0));
        // The tourmaline is dropped from the player instead of handed over; within 150 ticks the
        // ogre has to find and take it, which a positive ogreTradeCooldown shows.
        player().m_36176_(new ItemStack(ModItems.TOURMALINE.get()), true);
        lines();
        host.tick(150);
        assertTrue(ogre.ogreTradeCooldown > 0, "the ogre took the tourmaline");
        assertTrue(lootThrown(), "loot thrown");
        assertTrue(lines().stream().anyMatch(k -> k.startsWith("over_talk.ogre_craft.trade")));
    }

    @Test
    void caveOgresTalkByCaveReputationAndBabiesHaveTheirOwnLines() {
        // Over at 50 and cave at -50 prove the cave ogre picks its line from cave reputation only,
        // giving the angry trade line.
        ConstantsReputation.changeTotallyForPlayerOver(player(), 50);
        ConstantsReputation.changeTotallyForPlayerCave(player(), -50);
        CaveOgre ogre = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(3, 0));
        lines();
        rightClick(ogre, 1);
        host.tick(45);
        assertTrue(lines().stream().anyMatch(k -> k.startsWith("cave_talk.ogre_craft.angry_trade")));

        // Cave reputation back to 0, so the baby's line comes from its age and not from anger; the
        // extra true passed to commonOgre gives the baby, and an empty hand is enough to get a kid
        // line.
        ConstantsReputation.changeTotallyForPlayerCave(player(), 0);
        CaveOgre baby = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(-3, 0), true);
        rightClick(baby, 0);
        assertTrue(lines().stream().anyMatch(k -> k.startsWith("cave_talk.ogre_craft.kid")));
    }
}
