package net.renverio.ogre_craft.ogre;

import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.commonOgre;
import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.spawn;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.ia.GoNearCaveHomeGoal;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.warthog.ia.GoNearOgreHomeGoal;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// Over ogres, cave ogres (campfire away from the sky) and village warthogs find a campfire and come back near it
class OgreCampfireHomeTest extends GameTest {
    private final BlockPos campfire = ground(12, 12);

    /** ticks the mob until it stands within 8 blocks of the campfire; false if it never did */
    private boolean comesHome(Mob mob) {
        // 1500 ticks bound the wait, so a mob that never arrives fails instead of hanging.
        for (int t = 0; t < 1500; t++) {
            host.tick(1);
            // A squared distance under 64 is within 8 blocks (8 × 8 = 64).
            if (mob.m_20275_(campfire.m_123341_(), campfire.m_123342_(), campfire.m_123343_()) < 64) return true;
        }
        return false;
    }

    @Test
    void ogresAndVillageWarthogsFindTheirCampfireAndComeBackNearIt() {
        level.m_46597_(campfire, Blocks.CAMPFIRE.m_49966_());

        // resting (as after a walk): a random walk could take it past the 28 blocks within which it heads home
        OverOgre over = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-6, -6));
        over.setIdle(1500);
        // The campfire is already known at spawn, before any tick.
        assertEquals(campfire, over.getCampfiresPlace());
        assertTrue(comesHome(over), "over ogre came home");
        over.m_146870_();

        // a warthog strolls (10 blocks a time) only while it has had something to do lately; a stroll could take it out of
        // the 14 to 34 blocks within which it heads home: that time passes, it stops, then it starts from 24 blocks away
        MutatedWarthog warthog = spawn(level, ModEntityTypes.MUTATED_WARTHOG.get(), ground(-6, -6), MobSpawnType.STRUCTURE);
        // The 600-tick cap keeps the wait bounded if the warthog never settles.
        for (int t = 0; t < 600 && (warthog.m_21216_() < 100 || !warthog.m_21573_().m_26571_()); t++) host.tick(1);
        warthog.m_6034_(-5.5, GROUND + 1, -5.5);
        assertTrue(comesHome(warthog), "village warthog came home");
        warthog.m_146870_();

        // a cave ogre's home is a campfire under a roof: under the open sky it does not go back to it
        CaveOgre cave = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(-6, -6));
        assertEquals(campfire, cave.getCampfiresPlace());
        // For 300 ticks the go-home goal must not run even once while the campfire is open to the
        // sky.
        for (int t = 0; t < 300; t++) {
            host.tick(1);
            assertFalse(cave.f_21345_.m_25386_().anyMatch(g -> g.m_26015_() instanceof GoNearCaveHomeGoal));
        }
        // A block 4 above the campfire roofs it; only then is the cave ogre moved back and rested.
        level.m_46597_(campfire.m_6630_(4), Blocks.f_50069_.m_49966_());
        cave.m_6034_(-5.5, GROUND + 1, -5.5);
        cave.setIdle(1500);
        assertTrue(comesHome(cave), "cave ogre came home");
    }

    @Test
    void aWarthogStuckOnItsWayHomeGivesTheWayUp() {
        level.m_46597_(campfire, Blocks.CAMPFIRE.m_49966_());
        // Stone 5 high on the edge of the square from 3 to 21 walls in the campfire at (12, 12),
        // so the warthog outside cannot reach it.
        for (int x = 3; x <= 21; x++)
            for (int z = 3; z <= 21; z++)
                for (int y = 1; y <= 5 && (x == 3 || x == 21 || z == 3 || z == 21); y++)
                    level.m_46597_(new BlockPos(x, GROUND + y, z), Blocks.f_50069_.m_49966_());
        MutatedWarthog warthog = spawn(level, ModEntityTypes.MUTATED_WARTHOG.get(), ground(-6, -6), MobSpawnType.STRUCTURE);
        boolean started = false, gaveUp = false;
        for (int t = 0; t < 3000 && !gaveUp; t++) {
            host.tick(1);
            boolean going = warthog.f_21345_.m_25386_().anyMatch(g -> g.m_26015_() instanceof GoNearOgreHomeGoal);
            // gaveUp is worked out before started takes this tick, so it is true only on a tick
            // after one where the goal ran.
            gaveUp = started && !going;
            started |= going;
        }
        assertTrue(gaveUp, "the walk home ends where the warthog is stuck");
    }
}
