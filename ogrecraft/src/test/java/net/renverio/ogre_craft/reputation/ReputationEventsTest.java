/*
 * Checks how reputation with over and cave ogres changes when the player breaks village blocks,
 * hits a calm ogre, or kills ogres and mounts near them. Mobs are placed as a village would place
 * them, the player acts, and reputation() reads both sides as an {over, cave} pair. Expected
 * numbers add up within a test, because GameTest resets the player's data only before each test.
 */
package net.renverio.ogre_craft.reputation;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.testsupport.GameTest;
import org.junit.jupiter.api.Test;

// Breaking village blocks, hitting a calm ogre, killing ogres and village mounts change reputation with each side
class ReputationEventsTest extends GameTest {
    /** spawned as a village spawns it; again if a warrior took its place on the way (a baby roll may swap it) */
    private <T extends AgeableMob> T spawn(EntityType<T> type, int x, int z) {
        // A snapshot of the entities lets a failed attempt remove everything it added, including a
        // mob that took this one's place.
        List<Entity> before = new ArrayList<>(level.entities());
        T mob = type.m_20615_(level);
        mob.m_6034_(x + 0.5, GROUND + 1, z + 0.5);
        // The mob is prepared with MobSpawnType.STRUCTURE, as a village spawn would prepare it.
        mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.STRUCTURE, null, null);
        level.m_7967_(mob);
        // When this check passes the mob outlasted its spawn and is returned; otherwise everything
        // added since the snapshot is discarded and spawn calls itself again, with no limit on
        // tries.
        if (!mob.m_213877_())
            return mob;
        level.entities().stream().filter(e -> !before.contains(e)).forEach(Entity::m_146870_);
        return spawn(type, x, z);
    }

    /** the player breaks a block of that kind; returns {over, cave} reputation */
    private int[] breakBlock(Block block) {
        // Always the same spot, two blocks toward +z from the origin, so every ogre in a test
        // judges the same break.
        BlockPos pos = ground(0, 2);
        level.m_46597_(pos, block.m_49966_());
        // The break must succeed, or the reputation checked afterwards would not reflect a break.
        assertTrue(level.destroyBlockByPlayer(pos, player()));
        return reputation();
    }

    private int[] reputation() {
        // Cast to int so the pair can be compared with assertArrayEquals.
        return new int[] {(int) ConstantsReputation.getPlayerOverReputation(player()), (int) ConstantsReputation.getPlayerCaveReputation(player())};
    }

    private void kill(AgeableMob mob) {
        // 10000 damage credited to the player kills in one hit, so the death is counted against
        // the player.
        mob.m_6469_(level.m_269111_().m_269075_(player()), 10000);
        assertFalse(mob.m_6084_());
    }

    @Test
    void breakingVillageBlocksInSightOfTwoOgresCostsReputationWithTheirSide() {
        // Two ogres of each side at the corners five blocks out, so each side has two witnesses.
        spawn(ModEntityTypes.OVER_OGRE.get(), 5, 5);
        spawn(ModEntityTypes.WARRIOR_OVER_OGRE.get(), -5, 5);
        spawn(ModEntityTypes.CAVE_OGRE.get(), 5, -5);
        spawn(ModEntityTypes.CAVE_OGRE.get(), -5, -5);
        // Plain stone costs nothing; grauwacke bricks and hephaestus log cost 5 over each, pink
        // mushroom planks and blue fungus block cost 5 cave each, and circumscribed grauwacke
        // costs 80 over, taking over from -10 to -90.
        assertArrayEquals(new int[] {0, 0}, breakBlock(Blocks.f_50069_));
        assertArrayEquals(new int[] {-5, 0}, breakBlock(ModBlocks.GRAUWACKE_BRICKS.get()));
        assertArrayEquals(new int[] {-10, 0}, breakBlock(ModBlocks.HEPHAESTUS_LOG.get()));
        assertArrayEquals(new int[] {-10, -5}, breakBlock(ModBlocks.PINK_MUSHROOM_PLANKS.get()));
        assertArrayEquals(new int[] {-10, -10}, breakBlock(ModBlocks.BLUE_FUNGUS_BLOCK.get()));
        assertArrayEquals(new int[] {-90, -10}, breakBlock(ModBlocks.CIRCUMSCRIBED_GRAUWACKE.get()));
    }

    @Test
    void aBreakCountsOnlyWhenTwoOgresSeeIt() {
        spawn(ModEntityTypes.OVER_OGRE.get(), 5, 5);
        spawn(ModEntityTypes.OVER_OGRE.get(), 5, -5);
        // A stone wall at x = 3, z from -6 to -2 and four blocks high lies on the line from the
        // break at (0, 2) to the ogre at (5, -5), which crosses x = 3 near z = -2.2, hiding the
        // break from that ogre.
        for (int y = 1; y <= 4; y++)
            for (int z = -6; z <= -2; z++)
                level.m_46597_(new BlockPos(3, GROUND + y, z), Blocks.f_50069_.m_49966_());
        // With only one ogre seeing it, neither grauwacke nor circumscribed grauwacke, which costs
        // 80 when seen, changes anything.
        assertArrayEquals(new int[] {0, 0}, breakBlock(ModBlocks.GRAUWACKE.get()));
        assertArrayEquals(new int[] {0, 0}, breakBlock(ModBlocks.CIRCUMSCRIBED_GRAUWACKE.get()));
        spawn(ModEntityTypes.OVER_OGRE.get(), -5, 5);
        // A third over ogre makes two witnesses again, and grauwacke now costs 5.
        assertArrayEquals(new int[] {-5, 0}, breakBlock(ModBlocks.GRAUWACKE.get()));
    }

    @Test
    void killingAnOgreCostsReputationWithItsSideAndEarnsItWithTheRivalsNear() {
        spawn(ModEntityTypes.CAVE_OGRE.get(), 3, 3);
        AbstractOgre over = spawn(ModEntityTypes.OVER_OGRE.get(), -3, 3);
        // A cave ogre killed with an over ogre near costs 25 cave and earns 10 over.
        kill(spawn(ModEntityTypes.CAVE_OGRE.get(), 0, 3));
        assertArrayEquals(new int[] {10, -25}, reputation());
        // A warrior cave ogre doubles both: 50 cave lost and 20 over gained, from {10, -25} to
        // {30, -75}.
        kill(spawn(ModEntityTypes.WARRIOR_CAVE_OGRE.get(), 3, -3));
        assertArrayEquals(new int[] {30, -75}, reputation());
        // no other over ogre is left alive to mind it: only the cave ogres' bonus
        kill(over);
        // The cave ogre at (3, 3) is still alive, so cave goes from -75 to -65 while over stays at
        // 30.
        assertArrayEquals(new int[] {30, -65}, reputation());
    }

    @Test
    void hittingAnOgreThatNoLongerLaughsNearAnotherOfItsSideCostsOne() {
        AbstractOgre ogre = spawn(ModEntityTypes.CAVE_OGRE.get(), 1, 2);
        // Three hits, the last two holding Items.f_42383_, bring getAttemptsToBeAnger down to 0
        // yet leave both reputations at 0, since no second cave ogre is near.
        player().m_5706_(ogre);
        player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42383_));
        player().m_5706_(ogre);
        player().m_5706_(ogre);
        assertEquals(0, ogre.getAttemptsToBeAnger());
        assertArrayEquals(new int[] {0, 0}, reputation());
        spawn(ModEntityTypes.CAVE_OGRE.get(), -2, 2);
        // With another cave ogre now near, a further hit costs exactly one cave point.
        player().m_5706_(ogre);
        assertArrayEquals(new int[] {0, -1}, reputation());
    }

    @Test
    void killingAVillageMountBeforeOverOgresCostsOverReputation() {
        // The mount stands between the two over ogres; killing it costs 20 over and nothing cave.
        MutatedWarthog mount = spawn(ModEntityTypes.MUTATED_WARTHOG.get(), 0, 3);
        spawn(ModEntityTypes.OVER_OGRE.get(), 3, 3);
        spawn(ModEntityTypes.OVER_OGRE.get(), -3, 3);
        kill(mount);
        assertArrayEquals(new int[] {-20, 0}, reputation());
    }
}
