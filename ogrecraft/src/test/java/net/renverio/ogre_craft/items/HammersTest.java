/*
 * Checks the hammers in a GameTest world. Helpers spawn cows on the surface at a given x and z,
 * put a hammer in the main hand, and use it on the top face of the block under ground(0, 0). One
 * test slams with the netherite hammer and checks which cows are thrown up, the cooldown, and the
 * roar-wave particle on the client. One hits a fresh cow with each tier and compares the cow's
 * loss from 20 with that tier's damage. One raises the ogre hammer, then checks that a hit is
 * blocked and the attacker is thrown back.
 */
package net.renverio.ogre_craft.items;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.renverio.ogre_craft.particle.RoarWave;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

class HammersTest extends GameTest {
    /**
     * Spawns the cow one block above GROUND, so it stands on the surface; an x or z ending in .5
     * puts it at a block centre.
     */
    private Cow cowAt(double x, double z) {
        Cow cow = EntityType.f_20557_.m_20615_(level);
        cow.m_6034_(x, GROUND + 1, z);
        level.m_7967_(cow);
        return cow;
    }

    private ItemStack hold(Item item) {
        ItemStack hammer = new ItemStack(item);
        player().m_21008_(InteractionHand.MAIN_HAND, hammer);
        return hammer;
    }

    /**
     * Uses the held hammer on the upward face of the block under ground(0, 0), the spot the reach
     * in the slam test is measured from.
     */
    private InteractionResult slam(ItemStack hammer) {
        return hammer.m_41720_().m_6225_(new UseOnContext(level, player(), InteractionHand.MAIN_HAND, hammer, ground(0, 0).m_7495_(), Direction.UP));
    }

    @Test
    void theGroundSlamThrowsUpWhatStandsAroundThenWaitsForItsCooldown() {
        ItemStack hammer = hold(ModItems.NETHERITE_HAMMER.get());
        // The near cow stands 2.5 blocks from the slam spot and the far one 8.5, so the slam's
        // reach must fall between the two.
        Cow near = cowAt(2.5, 0.5), far = cowAt(8.5, 0.5);
        // Two ticks let the new cows settle before the slam.
        host.tick(2);
        assertEquals(InteractionResult.SUCCESS, slam(hammer));
        // An upward speed above 0.3 counts as thrown up; the far cow must have no upward speed at
        // all.
        assertTrue(near.m_20184_().f_82480_ > 0.3, "thrown up");
        assertTrue(far.m_20184_().f_82480_ <= 0.0, "out of reach");
        assertEquals(1, hammer.m_41773_());
        assertTrue(player().m_36335_().m_41519_(hammer.m_41720_()));
        assertTrue(Minecraft.m_91087_().f_91061_.getParticles().stream().anyMatch(p -> p instanceof RoarWave), "the roar wave shows on the client");
        // Thirty ticks later the cooldown still runs, so a second slam must not succeed and the
        // near cow must not be lifted again.
        host.tick(30);
        assertNotEquals(InteractionResult.SUCCESS, slam(hammer), "still cooling down");
        assertTrue(near.m_20184_().f_82480_ <= 0.0);
    }

    @Test
    void eachTierOfHammerHitsForItsDamage() {
        // Each row pairs a hammer with its damage; a cow starts at 20, so the stone hammer's 7
        // should leave 13.
        for (Object[] tier : new Object[][] {{ModItems.STONE_HAMMER.get(), 7.0F}, {ModItems.GOLD_HAMMER.get(), 6.0F},
                {ModItems.IRON_HAMMER.get(), 8.0F}, {ModItems.DIAMOND_HAMMER.get(), 9.0F}, {ModItems.NETHERITE_HAMMER.get(), 10.0F}, {ModItems.OGRE_HAMMER.get(), 12.0F}}) {
            hold((Item) tier[0]);
            Cow cow = cowAt(1.5, 0.5);
            player().m_5706_(cow);
            assertEquals(20.0F - (Float) tier[1], cow.m_21223_(), 0.01F, tier[0].toString());
            // The cow is removed, so each tier hits a fresh cow at the same spot.
            cow.m_146870_();
        }
    }

    @Test
    void aRaisedHammerBlocksAHitAndThrowsTheAttackerBack() {
        ServerPlayer player = player();
        ItemStack hammer = hold(ModItems.OGRE_HAMMER.get());
        Cow attacker = cowAt(2.5, 0.5);
        host.tick(2);
        // Using the ogre hammer raises it, which the next assertion checks before the hit.
        hammer.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21254_());
        // The blocked 5-point hit reports false and leaves the player at 20. The attacker gets
        // exactly 0.75 upward speed, and the player is pushed along negative x, away from the cow
        // at x 2.5.
        assertFalse(player.m_6469_(level.m_269111_().m_269333_(attacker), 5.0F));
        assertEquals(20.0F, player.m_21223_());
        assertEquals(0.75, attacker.m_20184_().f_82480_, 1.0E-6);
        assertTrue(player.m_20184_().f_82479_ < 0, "the player is pushed away from the attacker");
        assertFalse(player.m_6117_(), "the hammer is lowered");
        assertTrue(player.m_36335_().m_41519_(hammer.m_41720_()));

        // After the block the hammer is lowered and cooling down, so the same 5-point hit lands
        // and leaves 15.
        assertTrue(player.m_6469_(level.m_269111_().m_269333_(attacker), 5.0F), "not raised: the hit lands");
        assertEquals(15.0F, player.m_21223_());
        // Puts the player back at 20 before the test ends.
        player.m_21153_(20.0F);
    }
}
