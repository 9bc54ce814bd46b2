/*
 * Tests the throne items. place() uses one from the main hand on the top face of the block under
 * ground(2, 0), then requires that the stack is used up and that exactly one throne entity stands
 * at ground(2, 0). The tests then seat the player on each kind of throne and break it with five
 * hits into one drop of the item that placed it. They also check that a plain over ogre cannot
 * board, and that a creative hit removes a throne with no drop.
 */
package net.renverio.ogre_craft.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.throne.OgreThrone;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

class ThronesTest extends GameTest {
    private OgreThrone place(Item item) {
        ItemStack stack = new ItemStack(item);
        player().m_21008_(InteractionHand.MAIN_HAND, stack);
        // Placing a throne reports CONSUME and empties the one-item stack.
        assertEquals(InteractionResult.CONSUME, item.m_6225_(new UseOnContext(level, player(), InteractionHand.MAIN_HAND, stack, ground(2, 0).m_7495_(), Direction.UP)));
        assertTrue(stack.m_41619_());
        List<OgreThrone> thrones = level.entities().stream().filter(e -> e instanceof OgreThrone).map(e -> (OgreThrone) e).toList();
        assertEquals(1, thrones.size(), "placed once");
        // The throne stands at ground(2, 0), the position above the clicked block.
        assertEquals(ground(2, 0), thrones.get(0).m_20183_());
        return thrones.get(0);
    }

    @Test
    void throneItemsPlaceAThroneToSitOnThatHitsBreakIntoItsItem() {
        ServerPlayer player = player();
        for (Item item : List.of(ModItems.OVER_OGRE_THRONE.get(), ModItems.CAVE_OGRE_THRONE.get())) {
            OgreThrone throne = place(item);
            // The cave flag must match the item: true only for the cave throne item.
            assertEquals(item == ModItems.CAVE_OGRE_THRONE.get(), throne.isCaveThrone());
            // Interacting with the throne reports CONSUME and seats the player on that very
            // throne.
            assertEquals(InteractionResult.CONSUME, throne.m_6096_(player, InteractionHand.MAIN_HAND));
            assertSame(throne, player.m_20202_());
            // Four hits leave the throne standing; the fifth breaks it and the player no longer
            // rides.
            for (int i = 0; i < 4; i++) player.m_5706_(throne);
            assertTrue(throne.m_6084_(), "four hits are not enough");
            player.m_5706_(throne);
            assertFalse(throne.m_6084_());
            assertFalse(player.m_20159_());
            // One tick lets the drop appear as an item entity, which must be the single item that
            // placed the throne.
            host.tick(1);
            List<ItemEntity> drops = level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
            assertEquals(1, drops.size());
            assertTrue(drops.get(0).m_32055_().m_150930_(item));
            // The drop is removed and a tick passed, so on the next loop pass the throne count in
            // place() and the drop count start from zero.
            drops.get(0).m_146870_();
            host.tick(1);
        }
    }

    @Test
    void aCommonOgreMayNotBoardAThrone() {
        OgreThrone throne = place(ModItems.OVER_OGRE_THRONE.get());
        OverOgre ogre = ModEntityTypes.OVER_OGRE.get().m_20615_(level);
        ogre.m_6034_(3.5, GROUND + 1, 0.5);
        level.m_7967_(ogre);
        // Boarding fails and the throne keeps no passengers.
        assertFalse(ogre.m_20329_(throne));
        assertTrue(throne.m_20197_().isEmpty());
    }

    @Test
    void aCreativeHitRemovesTheThroneWithoutADrop() {
        ServerPlayer player = player();
        OgreThrone throne = place(ModItems.OVER_OGRE_THRONE.get());
        // Creative is switched off in finally, so a failing hit cannot leave the player in
        // creative for the rest of the test.
        player.setCreative(true);
        try {
            player.m_5706_(throne);
        } finally {
            player.setCreative(false);
        }
        // One tick after the hit, the throne is gone and no item entity was dropped.
        host.tick(1);
        assertFalse(throne.m_6084_());
        assertTrue(level.entities().stream().noneMatch(e -> e instanceof ItemEntity));
    }
}
