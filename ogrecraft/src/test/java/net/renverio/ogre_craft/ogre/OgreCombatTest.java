/*
 * Drives ogre combat scenarios on the shared test level. Ogres are placed with commonOgre, the
 * host is ticked one step at a time until a state shows or a bound runs out, and assertions then
 * read the ogres' state. battleCries counts every recorded start-battle sound, so a test compares
 * against a count taken before its ogres exist. wall and leaves build and count blocks. The leaves
 * test switches a game rule off and turns it back on in a finally block, so the rest of that test
 * and later tests run with it on.
 */
package net.renverio.ogre_craft.ogre;

import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.commonOgre;
import static net.renverio.ogre_craft.ogre.OgreSpawnAndLifeTest.spawn;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.ogre.over.WarriorOverOgre;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.sounds.ModSounds;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// The melee cycle, over/cave rivalry, players of low reputation attacked, the start-battle emote, long jump, leaves broken
class OgreCombatTest extends GameTest {

    /**
     * Matches either start-battle sound, fat or not. The count covers every effect the level has
     * recorded so far, so callers work with a difference.
     */
    private long battleCries() {
        return level.effects("sound").stream().filter(e -> e.what().equals(ModSounds.OGRE_FAT_START_BATTLE.get().toString())
                || e.what().equals(ModSounds.OGRE_NO_FAT_START_BATTLE.get().toString())).count();
    }

    /**
     * Fills a wall one block thick at column x, from fromZ to toZ inclusive, at heights 1 to
     * height above GROUND; for example, x 6, z -2 to 2 and height 2 set 5 × 2 = 10 blocks.
     */
    private void wall(Block block, int x, int fromZ, int toZ, int height) {
        for (int y = 1; y <= height; y++)
            for (int z = fromZ; z <= toZ; z++)
                level.m_46597_(new BlockPos(x, GROUND + y, z), block.m_49966_());
    }

    @Test
    void overAndCaveOgresSingleEachOtherOutCryForBattleThenTradeBlowsUntilOneFalls() {
        // Read before spawning, so only the cries of this battle are counted below.
        long cries = battleCries();
        OverOgre over = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-4, 6));
        CaveOgre cave = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(4, 6));
        // Stops as soon as both have m_5448_ set; the 40-tick bound keeps a failing run from
        // looping on.
        for (int t = 0; t < 40 && (over.m_5448_() == null || cave.m_5448_() == null); t++)
            host.tick(1);
        assertSame(cave, over.m_5448_());
        assertSame(over, cave.m_5448_());
        assertTrue(over.getStartBattleTimer() > 0 && cave.getStartBattleTimer() > 0, "the start-battle emote");
        // Two more cries, one per ogre.
        assertEquals(cries + 2, battleCries());
        // Ticks to one tick before the emote timer runs out; both still at full health then shows
        // that no blow landed during the emote.
        host.tick(over.getStartBattleTimer() - 1);
        assertEquals(over.m_21233_(), over.m_21223_(), "no blow while crying for battle");
        assertEquals(cave.m_21233_(), cave.m_21223_());

        boolean swung = false;
        // Runs until one falls or 800 ticks pass; swung needs a single tick on which both are
        // attacking at once.
        for (int t = 0; t < 800 && over.m_6084_() && cave.m_6084_(); t++) {
            host.tick(1);
            swung |= over.isAttacking() && cave.isAttacking();
        }
        assertTrue(swung, "both swung");
        assertTrue(over.m_21223_() < over.m_21233_() && cave.m_21223_() < cave.m_21233_(), "both were hit");
        OverOgre survivorIfOver = over.m_6084_() ? over : null;
        // The XOR holds only when exactly one of the two is still alive.
        assertTrue(survivorIfOver != null ^ cave.m_6084_(), "one fell");
        // Gives the survivor two ticks to drop the fallen rival.
        host.tick(2);
        assertNull((survivorIfOver != null ? survivorIfOver : cave).m_5448_(), "the survivor lets go");
        // Still cries + 2, so trading blows raised no further cry.
        assertEquals(cries + 2, battleCries(), "one cry per battle");
    }

    @Test
    void eachSideAttacksAPlayerOnlyForItsOwnLowReputation() {
        // The player's over-side reputation is set to -150; the cave side is untouched, which the
        // last assertion relies on.
        ConstantsReputation.changeTotallyForPlayerOver(player(), -150);
        player().m_21153_(player().m_21233_());
        OverOgre over = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(8, 0));
        CaveOgre cave = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(-34, 0)); // out of the over ogre's reach
        // Stops at the first lost health; the health is read, then restored so the player is at
        // full health again afterwards.
        for (int t = 0; t < 400 && player().m_21223_() == player().m_21233_(); t++)
            host.tick(1);
        float health = player().m_21223_();
        player().m_21153_(player().m_21233_());
        assertSame(player(), over.m_5448_());
        assertTrue(health < player().m_21233_(), "the over ogre hit the player");
        assertNull(cave.m_5448_(), "the cave side has nothing against the player");
    }

    @Test
    void babiesNeitherPickFightsNorAreAttacked() {
        OverOgre baby = commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-3, 6), true);
        CaveOgre cave = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(3, 6), true);
        CaveOgre adult = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(3, -6));
        // After 100 ticks nobody has a target: the two babies neither pick each other nor are
        // picked by the adult cave ogre.
        host.tick(100);
        assertNull(baby.m_5448_());
        assertNull(cave.m_5448_());
        assertNull(adult.m_5448_());
    }

    @Test
    void anOgreHemmedInLongJumpsOverTheWall() {
        // Walls at x 6 and x 10, plus x 7 to 9 at z -2 and z 2, close a pen two blocks high with a
        // 3 × 3 floor around (8, 0).
        wall(Blocks.f_50069_, 6, -2, 2, 2); // a ring of stone two blocks high around (8, 0), away from the player
        wall(Blocks.f_50069_, 10, -2, 2, 2);
        for (int x = 7; x <= 9; x++)
            for (int y = 1; y <= 2; y++) {
                level.m_46597_(new BlockPos(x, GROUND + y, -2), Blocks.f_50069_.m_49966_());
                level.m_46597_(new BlockPos(x, GROUND + y, 2), Blocks.f_50069_.m_49966_());
            }
        WarriorOverOgre ogre = spawn(level, ModEntityTypes.WARRIOR_OVER_OGRE.get(), ground(8, 0), MobSpawnType.SPAWN_EGG);
        ogre.setIdle(40); // resting, as between two strolls, so it does not stroll into the wall first
        boolean jumped = false;
        for (int t = 0; t < 1200 && !jumped; t++) {
            host.tick(1);
            jumped = ogre.m_20186_() > GROUND + 3; // higher than a plain jump reaches
        }
        assertTrue(jumped, "long jump");
        assertTrue(ogre.getLongJumpTicks() > 0);
    }

    @Test
    void ogresBlockedByLeavesBreakThemOnlyWithMobGriefingOn() {
        // Four columns x -1 to 2, each 5 wide and 3 high: 4 × 5 × 3 = 60 leaves, the count the
        // assertions compare against.
        for (int x = -1; x <= 2; x++) // rivals on either side of a wall of leaves too thick to reach across
            wall(Blocks.OAK_LEAVES, x, -2, 2, 3);
        commonOgre(level, ModEntityTypes.OVER_OGRE.get(), ground(-6, 0));
        commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(7, 0));
        GameRules rules = level.m_46469_();
        try {
            rules.set(GameRules.f_46132_, false);
            host.tick(200);
            assertEquals(60, leaves(), "kept without mob griefing");
        } finally {
            rules.set(GameRules.f_46132_, true);
        }
        // With the rule back on, ticks until the count first drops below 60, for at most 300
        // ticks.
        for (int t = 0; t < 300 && leaves() == 60; t++)
            host.tick(1);
        assertTrue(leaves() < 60, "broken through");
    }

    private long leaves() {
        // Counts block states that are OAK_LEAVES among all blocks the test level holds.
        return level.blocks().values().stream().filter(b -> b.m_60713_(Blocks.OAK_LEAVES)).count();
    }
}
