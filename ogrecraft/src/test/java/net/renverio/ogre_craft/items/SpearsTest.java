/*
 * Tests thrown spears. throwSpear places the player at the origin facing the cow three blocks
 * ahead, holds use for a given number of ticks, and lets go, as a player would. thrown() finds the
 * first spear entity left in the level. The tests compare each tier's damage, require a full
 * charge and an unbroken spear, follow a loyalty spear back to the inventory, and pick up a
 * grounded spear by walking onto it. They also check that a worn wooden spear shatters, and that
 * an alpha over ogre's summoned spears hurt the target but cannot be taken.
 */
package net.renverio.ogre_craft.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.projectiles.ThrownSpear;
import net.renverio.ogre_craft.helpers.AttackRelatedHelper;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

class SpearsTest extends GameTest {
    private Cow cowAhead() {
        Cow cow = EntityType.f_20557_.m_20615_(level);
        // Three blocks along z from where throwSpear stands the player, on the line of a straight
        // throw.
        cow.m_6034_(0.5, GROUND + 1, 3.5);
        level.m_7967_(cow);
        return cow;
    }

    /** holds use for the ticks, then lets go, as a player throwing */
    private InteractionResult throwSpear(ItemStack spear, int chargeTicks) {
        ServerPlayer player = player();
        // Position and rotation are reset on every throw, so each throw in a loop starts from the
        // same spot and aim.
        player.m_7678_(0.5, GROUND + 1, 0.5, 0.0F, 0.0F);
        player.m_21008_(InteractionHand.MAIN_HAND, spear);
        // Only the result of starting the use is returned; the actual throw happens on release,
        // after the given ticks.
        InteractionResult result = spear.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
        host.tick(chargeTicks);
        // Letting go is what throws; after too short a charge, letting go leaves the spear in the
        // hand.
        player.m_5810_();
        return result;
    }

    private ThrownSpear thrown() {
        // Returns null when no spear entity is flying or lying in the level.
        return (ThrownSpear) level.entities().stream().filter(e -> e instanceof ThrownSpear).findFirst().orElse(null);
    }

    @Test
    void aPlayerThrowsEachTierOfSpearForItsDamage() {
        Map<Item, Float> damage = new LinkedHashMap<>();
        // Expected damage per tier, with iron and gold both at 9.65; the LinkedHashMap keeps
        // insertion order, so the tiers are thrown in this order.
        damage.put(ModItems.WOODEN_SPEAR.get(), 7.5F);
        damage.put(ModItems.STONE_SPEAR.get(), 8.5F);
        damage.put(ModItems.IRON_SPEAR.get(), 9.65F);
        damage.put(ModItems.GOLD_SPEAR.get(), 9.65F);
        damage.put(ModItems.DIAMOND_SPEAR.get(), 11.0F);
        damage.put(ModItems.NETHERITE_SPEAR.get(), 12.0F);
        damage.put(ModItems.OGRE_SPEAR.get(), 13.0F);
        damage.forEach((item, expected) -> {
            Cow cow = cowAhead();
            // Ten ticks of charge throw the spear; five do not, as the next test shows.
            assertEquals(InteractionResult.CONSUME, throwSpear(new ItemStack(item), 10));
            assertTrue(player().m_21205_().m_41619_(), "the spear left the hand");
            // Three ticks give the spear time to reach the cow three blocks away.
            host.tick(3);
            assertEquals(20.0F - expected, cow.m_21223_(), 0.01F, item.toString());
            // Removes every non-player entity, both cow and spear, so thrown() and the next tier's
            // cow start from an empty level; the following tick lets the removal take effect.
            level.entities().stream().filter(e -> !(e instanceof ServerPlayer)).forEach(e -> e.m_146870_());
            host.tick(1);
        });
    }

    @Test
    void aShortChargeDoesNotThrowAndABrokenSpearCannotBeRaised() {
        ItemStack spear = new ItemStack(ModItems.IRON_SPEAR.get());
        // After only five ticks of charge nothing is thrown, and the same stack stays in the hand.
        throwSpear(spear, 5);
        assertNull(thrown());
        assertSame(spear, player().m_21205_());
        // After this much wear the spear counts as broken, so starting the use fails and again
        // nothing is thrown.
        spear.m_41622_(spear.m_41776_() - 1, player(), p -> {});
        assertEquals(InteractionResult.FAIL, throwSpear(spear, 10));
        assertNull(thrown());
    }

    @Test
    void aLoyalSpearComesBackToItsThrower() {
        ItemStack spear = new ItemStack(ModItems.IRON_SPEAR.get());
        CompoundTag loyalty = new CompoundTag();
        // Builds the enchantment by hand, as loyalty at level 3 in the stack's "Enchantments"
        // list.
        loyalty.m_128359_("id", "minecraft:loyalty");
        loyalty.m_128405_("lvl", 3);
        ListTag enchantments = new ListTag();
        enchantments.add(loyalty);
        spear.m_41784_().m_128365_("Enchantments", enchantments);
        Cow cow = cowAhead();
        throwSpear(spear, 10);
        // Ticks until the spear entity is gone, but at most 100 ticks, so a spear that never
        // returns cannot hang the test.
        for (int i = 0; i < 100 && thrown() != null; i++) host.tick(1);
        assertTrue(cow.m_21223_() < 20.0F);
        assertNull(thrown());
        assertTrue(player().m_150109_().m_36063_(spear), "back in the inventory");
    }

    @Test
    void aSpearInTheGroundIsPickedUpByItsOwnerAndANearlyBrokenWoodenOneShatters() {
        throwSpear(new ItemStack(ModItems.STONE_SPEAR.get()), 10);
        // Forty ticks let the stone spear land and stay in the ground.
        host.tick(40);
        ThrownSpear spear = thrown();
        assertNotNull(spear, "stuck in the ground");
        // Standing on the spear's x and z for two ticks picks it up as a stone spear in the
        // inventory.
        player().m_6034_(spear.m_20185_(), GROUND + 1, spear.m_20189_());
        host.tick(2);
        assertNull(thrown());
        assertTrue(player().m_150109_().m_36063_(new ItemStack(ModItems.STONE_SPEAR.get())));

        ItemStack wooden = new ItemStack(ModItems.WOODEN_SPEAR.get());
        // The wooden spear is left 5 short of its limit; on landing it shatters instead of
        // sticking, so no spear remains after 40 ticks.
        wooden.m_41622_(wooden.m_41776_() - 5, player(), p -> {});
        throwSpear(wooden, 10);
        assertNotNull(thrown());
        host.tick(40);
        assertNull(thrown(), "shattered on impact");
    }

    @Test
    void theAlphasSummonedSpearsFallOnTheTargetAndCannotBeTaken() {
        // Spawns an alpha over ogre on the block under ground(6, 6) with MobSpawnType.SPAWN_EGG.
        AlphaOverOgre alpha = ModEntityTypes.ALPHA_OVER_OGRE.get().m_262451_(level, null, null, ground(6, 6).m_7495_(), MobSpawnType.SPAWN_EGG, true, false);
        alpha.m_21557_(true);
        Cow cow = cowAhead();
        // The alpha's spear is sent at the cow, which has lost 4.5 ten ticks later.
        AttackRelatedHelper.throwSpearAboveHead(cow, alpha);
        host.tick(10);
        assertEquals(20.0F - 4.5F, cow.m_21223_(), 0.01F);
        ThrownSpear spear = thrown();
        // The summoned spear reports type 7; standing on it for two ticks leaves it in the level
        // and gives the player no wooden spear.
        assertEquals(7, spear.getSpearType());
        player().m_6034_(spear.m_20185_(), GROUND + 1, spear.m_20189_());
        host.tick(2);
        assertNotNull(thrown());
        assertFalse(player().m_150109_().m_36063_(new ItemStack(ModItems.WOODEN_SPEAR.get())));
    }
}
