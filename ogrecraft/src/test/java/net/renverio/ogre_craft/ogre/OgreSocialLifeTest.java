package net.renverio.ogre_craft.ogre;

import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.commonOgre;
import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.spawn;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.ogre.over.WarriorOverOgre;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// Ogres gossip about a near player, sit, wander and idle; babies flee to a warrior; punches are laughed off until anger.
// Random rolls decide when each thing starts: the tests tick until the ogre's state shows it (bounded far beyond the odds),
// and an ogre resting after a walk (its idle time) keeps its random walk from competing where a test needs it in place.
class OgreSocialLifeTest extends GameTest {

    /** ticks until the condition holds; false if it never did within the ticks */
    private boolean tickUntil(int ticks, BooleanSupplier done) {
        // Checks after every tick, not once at the end, because the states tested come and go. The
        // condition is never checked before the first tick.
        for (int t = 0; t < ticks; t++) {
            host.tick(1);
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    @Test
    void twoOgresGossipAboutTheNearPlayerThenOneSitsAndStandsUpAgain() {
        level.setDayTime(18000); // night: nobody sits down
        OverOgre a = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-2, 3));
        OverOgre b = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(0, 3));
        // Both rest for 2000 ticks so neither walks out of talking range while waiting for the
        // gossip roll.
        a.setIdle(2000);
        b.setIdle(2000);
        // Either ogre may be the one issuing, so both pairings are accepted.
        assertTrue(tickUntil(2000, () -> a.isIssuing() && b.isReceiver() || b.isIssuing() && a.isReceiver()), "gossip");
        assertTrue(a.getTicksOfTalk() > 0 && b.getTicksOfTalk() > 0);

        level.setDayTime(1000); // the talk ends by itself, then by day each sits down (no roll) and gets up again
        assertTrue(tickUntil(1000, a::wantsToSit), "sat");
        // Once it sits, it must stand up by itself within 300 ticks.
        assertTrue(tickUntil(300, () -> !a.wantsToSit()), "stood up");
    }

    @Test
    void ogresLeftAloneWanderOffAndThenIdle() {
        level.setDayTime(18000);
        List<OverOgre> ogres = new ArrayList<>();
        // Two blocks apart along x: i = 0 gives -11 and i = 11 gives 11.
        for (int i = 0; i < 12; i++) ogres.add(commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-11 + 2 * i, -8)));
        List<Vec3> starts = ogres.stream().map(OverOgre::m_20182_).toList();
        // each starts a walk with a roll of one in a hundred a tick: one of twelve does, walks off and then rests
        assertTrue(tickUntil(400, () -> {
            for (int i = 0; i < ogres.size(); i++)
                if (ogres.get(i).m_20182_().m_82557_(starts.get(i)) > 4 && ogres.get(i).getIdleTime() > 0 && ogres.get(i).m_21573_().m_26571_()) return true;
            return false;
        }), "wandered and idled");
        // rested, they walk again: an ogre never despawns, so it never counts as idle too long to walk
        int[] walks = new int[ogres.size()];
        boolean[] walking = new boolean[ogres.size()];
        assertTrue(tickUntil(1200, () -> {
            for (int i = 0; i < ogres.size(); i++) {
                boolean now = !ogres.get(i).m_21573_().m_26571_();
                if (now && !walking[i] && ++walks[i] == 2) return true;
                walking[i] = now;
            }
            return false;
        }), "walked again");
    }

    @Test
    void aHurtBabyFleesToAWarriorOfItsSide() {
        level.setDayTime(18000);
        OverOgre baby = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(6, 8), true);
        WarriorOverOgre warrior = spawn(level, ModEntityTypes.WARRIOR_OVER_OGRE.get(), ground(-12, 8), MobSpawnType.SPAWN_EGG);
        // The baby starts 18 blocks from the warrior along x (6 against -12).
        baby.setIdle(300); // resting: no random walk competes with the panic
        warrior.setIdle(300);
        baby.m_6469_(level.m_269111_().m_269075_(player()), 1.0F);
        assertTrue(tickUntil(200, () -> baby.m_20280_(warrior) < 9), "fled to the warrior");

        // an adult does not panic (the punch only knocks it back a little)
        OverOgre adult = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(6, -8));
        adult.setIdle(300);
        Vec3 start = adult.m_20182_();
        adult.m_6469_(level.m_269111_().m_269075_(player()), 1.0F);
        host.tick(100);
        assertTrue(adult.m_20182_().m_82554_(start) < 2);
    }

    @Test
    void bareHandedPunchesAreLaughedOffUntilTheOgreGetsAngryAndAWeaponAngersAtOnce() {
        DamageSource punch = level.m_269111_().m_269075_(player());
        // With this item in hand, the first punch angers the ogre at once, with no laugh.
        player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42383_));
        OverOgre armed = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(2, 0));
        host.tick(1);
        armed.m_6469_(punch, 1.0F);
        host.tick(2);
        assertFalse(armed.isLaughing());
        assertSame(player(), armed.m_5448_());
        // Removed because the next ogre spawns on the same block.
        armed.m_146870_();
        // Empty hand again, so the punches below count as bare-handed.
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);

        // five laughs at least (patience may come back by a roll, which only adds laughs), then anger
        OverOgre ogre = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(2, 0));
        int laughs = 0;
        // Stops as soon as the ogre has a target. 3000 ticks bounds the loop if anger never comes.
        for (int t = 0; t < 3000 && ogre.m_5448_() == null; t++) {
            // Punches only while the ogre is not laughing, so one laugh is never counted twice.
            if (!ogre.isLaughing()) {
                ogre.m_6469_(punch, 1.0F);
                if (ogre.isLaughing()) laughs++;
            }
            host.tick(1);
        }
        assertTrue(laughs >= 5, "laughs " + laughs);
        assertSame(player(), ogre.m_5448_(), "angry at last");
    }
}
