/*
 * Drives both alpha ogre bosses through a live test level. Each test spawns an alpha near the
 * player from the GameTest base and provokes it with player-attributed damage through hit. It then
 * advances the shared host and reads back the alpha's state, the player's newest boss bar,
 * recorded sound effects and spawned entities. Setup sets the player's m_150110_().f_35934_ flag
 * and gives it a main-hand item, and teardown clears the flag, restores health and zeroes motion
 * so every test starts from the same player. tickUntil pins the player at one spot between ticks,
 * so the distance the alpha sees stays the one the test chose.
 */
package net.renverio.ogre_craft.alpha;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.projectiles.ThrownSpear;
import net.renverio.ogre_craft.entities.throne.OgreThrone;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.particle.HealParticle;
import net.renverio.ogre_craft.sounds.ModSounds;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AlphaOgresTest extends GameTest {
    @BeforeEach
    void armedInvulnerablePlayer() {
        // The flag is set here and cleared again in restorePlayer, so it only holds for the test
        // in between.
        player().m_150110_().f_35934_ = true;
        player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42383_));
    }

    @AfterEach
    void restorePlayer() {
        player().m_150110_().f_35934_ = false;
        // Health goes back to the m_21233_ value because the alpha's attacks may have lowered it.
        // The velocity reset undoes the roar's push that the first test provokes.
        player().m_21153_(player().m_21233_());
        player().m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
    }

    private <T extends AbstractAlphaOgre> T spawn(EntityType<T> type, int x, int z) {
        // Spawns at the block under ground(x, z) through the same call the throne uses, so an
        // alpha and a throne end up on the same footing.
        return type.m_262451_(level, null, null, ground(x, z).m_7495_(), MobSpawnType.SPAWN_EGG, true, false);
    }

    private void hit(AbstractAlphaOgre alpha, float amount) {
        // The damage source comes from m_269075_(player()), and that is what lets the player
        // become the alpha's target, as the first test asserts after its first hit.
        alpha.m_6469_(level.m_269111_().m_269075_(player()), amount);
    }

    /** ticks (the player holding its ground) until the condition holds; false if it never did */
    private boolean tickUntil(BooleanSupplier condition, int maxTicks) {
        // The condition is checked before each tick, so one that already holds costs no ticks. For
        // example, with maxTicks 40 and a condition that turns true after the 12th tick, the loop
        // runs 12 ticks and the final check returns true.
        for (int i = 0; i < maxTicks && !condition.getAsBoolean(); i++) {
            // Re-pinning before every tick undoes any knock-back or pushing, so the alpha always
            // measures the same distance to its target.
            player().m_6034_(0.5, GROUND + 1, 0.5);
            host.tick(1);
        }
        return condition.getAsBoolean();
    }

    private boolean heard(Object sound) {
        // Effects are compared by their toString text, so callers may pass a registered sound
        // object or a plain id string such as the enderman teleport id.
        return level.effects("sound").stream().anyMatch(e -> e.what().equals(sound.toString()));
    }

    private long summonedSpears() {
        // Only ThrownSpear entities of spear type 7 count; ClientRenderingTest shows that type
        // drawn with summoned_spear.png, while spears of any other type are ignored.
        return level.entities().stream().filter(e -> e instanceof ThrownSpear s && s.getSpearType() == 7).count();
    }

    @Test
    void alphaLeavesItsThroneForItsTargetAndFightsThroughItsPhases() {
        ServerPlayer player = player();
        OgreThrone throne = ModEntityTypes.OVER_OGRE_THRONE.get().m_262451_(level, null, null, ground(4, 0).m_7495_(), MobSpawnType.SPAWN_EGG, true, false);
        AlphaOverOgre alpha = spawn(ModEntityTypes.ALPHA_OVER_OGRE.get(), 6, 0);
        // A few ticks let the alpha settle onto the throne two blocks away, which m_20202_ must
        // then report.
        host.tick(3);
        assertSame(throne, alpha.m_20202_());
        // The newest bar on the player is taken to be this alpha's. m_8323_ must read false while
        // the alpha sits and true once it fights.
        ServerBossEvent bar = player.bossBars.get(player.bossBars.size() - 1);
        assertFalse(bar.m_8323_());

        // 150 player damage must make the alpha stand within 40 ticks and target the player, with
        // the bar reading Phase 1 at progress 0.5.
        hit(alpha, 150);
        assertTrue(tickUntil(() -> !alpha.m_20159_(), 40), "stands up when targeted");
        assertSame(player, alpha.m_5448_());
        assertTrue(bar.m_8323_());
        assertTrue(bar.m_18861_().getString().endsWith(" - Phase 1"), bar.m_18861_().getString());
        assertEquals(0.5F, bar.m_142717_(), 0.01F);

        // After 15 more ticks, another 100 damage must switch the main hand to OGRE_SPEAR within
        // 40 ticks. The change-weapon counter is then waited down to 0 so the roar checks start
        // from a settled alpha.
        host.tick(15);
        hit(alpha, 100);
        assertTrue(tickUntil(() -> alpha.m_21205_().m_150930_(ModItems.OGRE_SPEAR.get()), 40), "changes to the spear in phase 2");
        assertTrue(tickUntil(() -> alpha.getChangeWeaponAnimation() == 0, 40));

        // Player and alpha are three blocks apart along x, so the roar's push shows up as positive
        // x speed on the player.
        player.m_6034_(3.5, GROUND + 1, 0.5);
        alpha.m_6034_(0.5, GROUND + 1, 0.5);
        hit(alpha, 1);
        // A 1-damage hit starts the roar timer, and a 50-damage hit during the roar must leave
        // health exactly unchanged.
        assertTrue(alpha.getRoarTimer() > 0, "roars when hit");
        float health = alpha.m_21223_();
        hit(alpha, 50);
        assertEquals(health, alpha.m_21223_(), "no harm while roaring");
        // These ticks do not re-pin the player, so the push can build up. The loop stops after 50
        // ticks or once x speed passes 0.5.
        for (int i = 0; i < 50 && player.m_20184_().f_82479_ < 0.5; i++) host.tick(1);
        assertTrue(heard(ModSounds.ALPHA_ROAR.get()));
        assertTrue(player.m_20184_().f_82479_ > 0.5, "the roar throws the player back");

        // Spear rain is given up to 300 ticks to appear after the roar.
        assertTrue(tickUntil(() -> summonedSpears() > 0, 300), "spear rain after the roar");
    }

    @Test
    void anAlphaHitFromAfarForgetsAPlayerThatRunsOff() {
        AlphaOverOgre alpha = spawn(ModEntityTypes.ALPHA_OVER_OGRE.get(), 22, 0);
        // The alpha is 22 blocks away when hit. After the player moves, 20 ticks must pass without
        // an exception and leave both m_5448_ and getTargetList empty.
        hit(alpha, 1);
        player().m_6034_(-20.5, GROUND + 1, 0.5); // past its follow range
        assertDoesNotThrow(() -> host.tick(20));
        assertNull(alpha.m_5448_());
        assertTrue(alpha.getTargetList().isEmpty());
    }

    @Test
    void spearRainComesBackAfterItsCooldown() {
        AlphaOverOgre alpha = spawn(ModEntityTypes.ALPHA_OVER_OGRE.get(), 5, 0);
        hit(alpha, 250);
        int volleys = 0;
        // The loop runs at most 1600 ticks. A volley counts on each tick getSpearsAttackTicks
        // reads exactly 120, and the loop stops after the second volley.
        for (int i = 0; i < 1600 && volleys < 2; i++) {
            if (alpha.roarCooldown == 0 && alpha.f_19802_ == 0)
                hit(alpha, 1); // the player strikes again once the alpha may roar again
            player().m_6034_(0.5, GROUND + 1, 0.5);
            host.tick(1);
            if (alpha.getSpearsAttackTicks() == 120) volleys++;
        }
        assertEquals(2, volleys);
    }

    @Test
    void alphaTeleportsNearATargetItCannotWalkTo() {
        // Stone fills ground(0, 0) and the two blocks above it, so the player stands on top of a
        // three-block pillar.
        for (int y = 1; y <= 3; y++) level.m_46597_(ground(0, 0).m_6630_(y - 1), Blocks.f_50069_.m_49966_());
        AlphaOverOgre alpha = spawn(ModEntityTypes.ALPHA_OVER_OGRE.get(), 12, 0);
        hit(alpha, 150);
        BlockPos top = ground(0, 0).m_6630_(3);
        // The alpha starts 12 blocks out and has up to 130 ticks to play the enderman teleport
        // sound. Afterwards it must be within 8 blocks of the pillar on both x and z.
        for (int i = 0; i < 130 && !heard("minecraft:entity.enderman.teleport"); i++) {
            player().m_6034_(0.5, top.m_123342_(), 0.5);
            host.tick(1);
        }
        assertTrue(heard("minecraft:entity.enderman.teleport"));
        assertTrue(Math.abs(alpha.m_20185_()) <= 8 && Math.abs(alpha.m_20189_()) <= 8, alpha.toString());
    }

    @Test
    void alphaHealsOnItsThroneAndInPhaseThreeAndDiesSlowly() {
        ModEntityTypes.OVER_OGRE_THRONE.get().m_262451_(level, null, null, ground(4, 0).m_7495_(), MobSpawnType.SPAWN_EGG, true, false);
        AlphaCaveOgre alpha = spawn(ModEntityTypes.ALPHA_CAVE_OGRE.get(), 5, 0);
        host.tick(2);
        // This damage comes from m_269264_ rather than hit, and the alpha must still be seated 101
        // ticks later, with health at exactly 475.
        alpha.m_6469_(level.m_269111_().m_269264_(), 50);
        host.tick(101);
        assertTrue(alpha.m_20159_());
        assertEquals(475, alpha.m_21223_(), 0.01F, "healed on the throne");
        // The client particle engine is read directly, so a HealParticle must have reached the
        // client during those ticks.
        assertTrue(Minecraft.m_91087_().f_91061_.getParticles().stream().anyMatch(p -> p instanceof HealParticle), "the client shows the heal");

        // 400 player damage brings the alpha to its last phase. Over the next 91 ticks health must
        // climb above 75, and the bar must turn RED.
        hit(alpha, 400);
        ServerBossEvent bar = player().bossBars.get(player().bossBars.size() - 1);
        host.tick(91);
        assertTrue(alpha.m_21223_() > 75, "heals itself in phase 3");
        assertEquals(BossEvent.BossBarColor.RED, bar.m_18862_());

        host.tick(20);
        // 500 damage kills it, yet the entity must still be present 120 ticks later. After 25 more
        // ticks it must be gone, its bar removed from the player, and no ItemEntity left behind.
        alpha.m_6469_(level.m_269111_().m_269264_(), 500);
        host.tick(120);
        assertTrue(level.entities().contains(alpha), "still dying");
        host.tick(25);
        assertFalse(level.entities().contains(alpha));
        assertFalse(player().bossBars.contains(bar));
        assertTrue(level.entities().stream().noneMatch(e -> e instanceof ItemEntity));
    }
}
