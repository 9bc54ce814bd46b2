/*
 * Checks warthogs with the player, ogres and other mobs. spawn() places a mob at the block centre
 * and prepares it with the given MobSpawnType, and click() interacts while holding one item, or
 * nothing for Items.AIR. tamed() keeps interacting with a 64-stack of food until the warthog
 * reports tamed, failing after 60 tries. Some tests build the warthog from a CompoundTag with
 * flags such as WarthogSaddled, isJockey or shouldFindPassenger and place it by hand. standUp
 * resets the player after each test, so riding and movement do not carry into the next.
 */
package net.renverio.ogre_craft.warthog;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;
import net.renverio.ogre_craft.entities.warthog.cavern.CavernWarthog;
import net.renverio.ogre_craft.entities.warthog.ia.RandomPatrolJockeyGoal;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Warthogs: tame, saddle, ride and steer, leashed mobs, sit and unload, jockeys, ogre owners, rivals, kidnapped passengers, breeding, tusks
class WarthogTest extends GameTest {

    <T extends Mob> T spawn(EntityType<T> type, BlockPos pos, MobSpawnType how) {
        // y is used as given, so callers pass ground() to place the mob just above the ground.
        T mob = type.m_20615_(level);
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        mob.m_6518_(level, level.m_6436_(pos), how, null, null);
        level.m_7967_(mob);
        return mob;
    }

    InteractionResult click(Mob mob, Item held) {
        player().m_21008_(InteractionHand.MAIN_HAND, held == Items.AIR ? ItemStack.f_41583_ : new ItemStack(held));
        return mob.m_6096_(player(), InteractionHand.MAIN_HAND);
    }

    /** feeds the warthog its food until it is tamed (one in three tries) */
    <T extends AbstractWarthog> T tamed(T warthog, Item food) {
        // A full stack, so 60 tries cannot run out of food even if each uses one.
        ItemStack stack = new ItemStack(food, 64);
        player().m_21008_(InteractionHand.MAIN_HAND, stack);
        // Stops once tamed; at the one-in-three rate, 60 failures in a row have a chance of
        // (2/3)^60, about 3e-11.
        for (int i = 0; i < 60 && !warthog.m_21824_(); i++)
            warthog.m_6096_(player(), InteractionHand.MAIN_HAND);
        assertTrue(warthog.m_21824_());
        return warthog;
    }

    @AfterEach
    void standUp() {
        // Undoes the player changes these tests make, including the forward input f_20902_ that
        // the steering test sets to 1.
        player().m_8127_();
        player().m_20260_(false);
        player().f_20902_ = 0;
    }

    @Test
    void aWarthogTamedWithItsFoodAndSaddledCarriesItsOwnerWhereHeSteers() {
        ServerPlayer player = player();
        MutatedWarthog warthog = spawn(ModEntityTypes.MUTATED_WARTHOG.get(), ground(3, 0), MobSpawnType.SPAWN_EGG);
        // Taming uses some food, so fewer than 64 stay in hand.
        tamed(warthog, Items.f_42405_);
        assertEquals(player, warthog.m_269323_());
        assertTrue(player.m_21205_().m_41613_() < 64);
        assertTrue(warthog.m_21827_());

        // Clicking with Items.f_42450_ must leave the warthog saddled and the hand empty.
        click(warthog, Items.f_42450_);
        assertTrue(warthog.m_6254_());
        assertTrue(player.m_21205_().m_41619_());

        // An empty-handed click on the saddled warthog mounts the owner, who becomes its
        // controlling passenger.
        click(warthog, Items.AIR);
        assertEquals(warthog, player.m_20202_());
        assertEquals(player, warthog.m_6688_());

        player.m_146922_(90.0F); // facing west (-x)
        // Forward input of 1 for 20 ticks must carry the warthog more than 2 blocks toward -x,
        // with its yaw following the rider's 90 degrees.
        player.f_20902_ = 1.0F;
        double x = warthog.m_20185_();
        host.tick(20);
        assertTrue(warthog.m_20185_() < x - 2, "moved from " + x + " to " + warthog.m_20185_());
        assertEquals(90.0F, warthog.m_146908_(), 0.01F);
    }

    @Test
    void eachKindTakesOnlyItsOwnFoodAndOnlyItsOwnerSaddlesIt() {
        CavernWarthog cavern = spawn(ModEntityTypes.CAVERN_WARTHOG.get(), ground(3, 3), MobSpawnType.SPAWN_EGG);
        player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42405_, 64));
        // Twenty feeds with the mutated kind's food leave the cavern warthog untamed and all 64
        // items in hand.
        for (int i = 0; i < 20; i++)
            cavern.m_6096_(player(), InteractionHand.MAIN_HAND);
        assertFalse(cavern.m_21824_());
        assertEquals(64, player().m_21205_().m_41613_());
        // Its own food, blue floor mushrooms taken as an item, tames it.
        tamed(cavern, ModBlocks.BLUE_FLOOR_MUSHROOMS.get().m_5456_());

        MutatedWarthog wild = spawn(ModEntityTypes.MUTATED_WARTHOG.get(), ground(-3, 3), MobSpawnType.SPAWN_EGG);
        // A warthog with no owner stays unsaddled.
        click(wild, Items.f_42450_);
        assertFalse(wild.m_6254_());
    }

    @Test
    void theOwnerLoadsHisLeashedMobUnloadsItOnALeashAndMakesTheWarthogSit() {
        ServerPlayer player = player();
        MutatedWarthog warthog = tamed(spawn(ModEntityTypes.MUTATED_WARTHOG.get(), ground(3, 0), MobSpawnType.SPAWN_EGG), Items.f_42405_);
        click(warthog, Items.f_42450_);
        Cow cow = spawn(EntityType.f_20557_, ground(-3, 0), MobSpawnType.SPAWN_EGG);
        // Clicking the cow with Items.f_42655_ leashes it to the player, as the next line checks.
        click(cow, Items.f_42655_);
        assertEquals(player, cow.m_21524_());

        // With a leashed mob near, the owner's empty-handed click loads the cow instead of
        // mounting him: the cow rides, its leash is gone and the player stays off.
        click(warthog, Items.AIR);
        assertEquals(warthog, cow.m_20202_());
        assertFalse(cow.m_21523_());
        assertNull(player.m_20202_());
        assertNull(warthog.m_6688_()); // the cow is carried, it does not steer

        // With this flag set, the next click unloads the cow and leashes it to the player again.
        player.m_20260_(true);
        click(warthog, Items.AIR);
        assertNull(cow.m_20202_());
        assertEquals(player, cow.m_21524_());

        // With no passenger to load or unload, a plain click toggles sitting; reading the state
        // first makes the check hold whichever way it starts.
        boolean sitting = warthog.m_21827_();
        click(warthog, Items.AIR);
        assertNotEquals(sitting, warthog.m_21827_());
    }

    @Test
    void aJockeyWarthogTakesUpCaveOgresPatrolsAndFleesFromOverOgres() {
        // The tag makes the warthog a saddled jockey without going through a structure spawn.
        CompoundTag structure = new CompoundTag();
        structure.m_128379_("isJockey", true);
        structure.m_128379_("WarthogSaddled", true);
        CavernWarthog warthog = ModEntityTypes.CAVERN_WARTHOG.get().m_20615_(level);
        warthog.m_20258_(structure);
        warthog.m_6034_(0.5, GROUND + 1, 8.5);
        level.m_7967_(warthog);
        CaveOgre rider = spawn(ModEntityTypes.WARRIOR_CAVE_OGRE.get(), ground(1, 8), MobSpawnType.SPAWN_EGG);
        // Three ticks are enough for the warrior cave ogre one block away to mount and take
        // control.
        host.tick(3);
        assertEquals(warthog, rider.m_20202_());
        assertEquals(rider, warthog.m_6688_());

        boolean patrolled = false;
        // Polls up to 200 ticks for a running RandomPatrolJockeyGoal, since the goal starts at
        // some tick that a single check could miss.
        for (int i = 0; i < 200 && !patrolled; i++) {
            host.tick(1);
            patrolled = warthog.f_21345_.m_25386_().anyMatch(goal -> goal.m_26015_() instanceof RandomPatrolJockeyGoal);
        }
        assertTrue(patrolled);

        // The rival stands 6 blocks toward +x from the warthog's current spot; within 40 ticks the
        // distance must grow by more than 3.
        OverOgre rival = spawn(ModEntityTypes.WARRIOR_OVER_OGRE.get(), ground((int) warthog.m_20185_() + 6, (int) warthog.m_20189_()), MobSpawnType.SPAWN_EGG);
        rival.m_21557_(true);
        double before = warthog.m_20270_(rival);
        host.tick(40);
        assertTrue(warthog.m_20270_(rival) > before + 3, before + " -> " + warthog.m_20270_(rival));
    }

    @Test
    void villageWarthogsFollowTheirOgresAndFromAStructureBringTheirRider() {
        // A STRUCTURE spawn marks the warthog as from a structure, which makes it go to its ogres.
        MutatedWarthog warthog = spawn(ModEntityTypes.MUTATED_WARTHOG.get(), ground(10, 0), MobSpawnType.STRUCTURE);
        assertTrue(warthog.isFromStructure());
        OverOgre ogre = spawn(ModEntityTypes.WARRIOR_OVER_OGRE.get(), ground(-8, 0), MobSpawnType.SPAWN_EGG);
        ogre.m_21557_(true);
        host.tick(100);
        // The two start 18 blocks apart; after 100 ticks the warthog must be within 6 of the ogre.
        assertTrue(warthog.m_20270_(ogre) < 6, "distance " + warthog.m_20270_(ogre));

        CompoundTag tag = new CompoundTag();
        // shouldFindPassenger with a saddle makes the structure spawn bring an over ogre rider at
        // once, with no tick.
        tag.m_128379_("shouldFindPassenger", true);
        tag.m_128379_("WarthogSaddled", true);
        MutatedWarthog mount = ModEntityTypes.MUTATED_WARTHOG.get().m_20615_(level);
        mount.m_20258_(tag);
        mount.m_6034_(0.5, GROUND + 1, 10.5);
        mount.m_6518_(level, level.m_6436_(ground(0, 10)), MobSpawnType.STRUCTURE, null, null);
        assertTrue(mount.m_6688_() instanceof OverOgre);
    }

    @Test
    void aCavernWarthogSpawnedAsAJockeyCarriesAKidnappedVillagerOrCow() {
        CompoundTag saddled = new CompoundTag();
        saddled.m_128379_("WarthogSaddled", true);
        boolean villager = false, cow = false;
        // Each try makes a fresh saddled cavern warthog spawned as a JOCKEY; up to 40 tries until
        // both a villager and a cow have been carried, since the passenger kind varies between
        // spawns.
        for (int i = 0; i < 40 && !(villager && cow); i++) {
            CavernWarthog warthog = ModEntityTypes.CAVERN_WARTHOG.get().m_20615_(level);
            warthog.m_20258_(saddled);
            warthog.m_6034_(2.5, GROUND + 1, 2.5);
            warthog.m_6518_(level, level.m_6436_(ground(2, 2)), MobSpawnType.JOCKEY, null, null);
            // Exactly one passenger, which is in the level but never steers.
            assertEquals(1, warthog.m_20197_().size());
            villager |= warthog.m_20197_().get(0) instanceof Villager;
            cow |= warthog.m_20197_().get(0) instanceof Cow;
            assertNull(warthog.m_6688_());
            assertTrue(level.entities().containsAll(warthog.m_20197_()));
            warthog.m_146870_();
        }
        assertTrue(villager && cow);
    }

    List<Entity> babies() {
        // Only mutated babies count, so the two adult parents never match.
        return level.entities().stream().filter(e -> e instanceof MutatedWarthog w && w.m_6162_()).toList();
    }

    @Test
    void twoTamedWarthogsInLoveMakeATamedBaby() {
        // in one spot, in a stone pen (standing spots around, so no long jump starts), idle long enough to stop strolling
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++)
                if (Math.max(Math.abs(x), Math.abs(z)) == 4) level.m_46597_(ground(x, z), Blocks.f_50069_.m_49966_());
        // Both parents start in the same spot at the centre of the pen.
        MutatedWarthog mother = tamed(spawn(ModEntityTypes.MUTATED_WARTHOG.get(), ground(0, 0), MobSpawnType.SPAWN_EGG), Items.f_42405_);
        MutatedWarthog father = tamed(spawn(ModEntityTypes.MUTATED_WARTHOG.get(), ground(0, 0), MobSpawnType.SPAWN_EGG), Items.f_42405_);
        // 100 idle ticks to stop strolling, then both are put back on the centre.
        host.tick(100);
        mother.m_6034_(0.5, GROUND + 1, 0.5);
        father.m_6034_(0.5, GROUND + 1, 0.5);
        player().m_6034_(12.5, GROUND + 1, 0.5); // too far to be looked at, too near to be followed
        // Both are clicked empty-handed with the flag set, then fed with it cleared; the feeding
        // must put both in love.
        player().m_20260_(true);
        click(mother, Items.AIR);
        click(father, Items.AIR);
        player().m_20260_(false);
        click(mother, Items.f_42405_);
        click(father, Items.f_42405_);
        assertTrue(mother.m_27593_() && father.m_27593_());
        // Up to 600 ticks for a baby; babies().get(0) fails if none appeared.
        for (int i = 0; i < 600 && babies().isEmpty(); i++)
            host.tick(1);
        MutatedWarthog baby = (MutatedWarthog) babies().get(0);
        // The baby inherits taming, with the player as owner.
        assertTrue(baby.m_21824_());
        assertEquals(player(), baby.m_269323_());
    }

    @Test
    void aWarthogHitByThePlayerStrikesBackWithItsTusks() {
        ServerPlayer player = player();
        CavernWarthog warthog = spawn(ModEntityTypes.CAVERN_WARTHOG.get(), ground(2, 0), MobSpawnType.SPAWN_EGG);
        host.tick(1);
        // Health and motion are reset after the first tick, so any lost health afterwards comes
        // from the warthog.
        player.m_21153_(player.m_21233_());
        player.m_20256_(Vec3.f_82478_);
        // A 1-damage hit credited to the player provokes it.
        warthog.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        // Ticks until the player has lost health, for at most 60 ticks.
        for (int i = 0; i < 60 && player.m_21223_() == player.m_21233_(); i++)
            host.tick(1);
        assertEquals(player, warthog.m_5448_());
        assertTrue(player.m_21223_() < player.m_21233_());
        assertTrue(warthog.m_7575_() > 0, "the tusk attack plays");
    }
}
