/*
 * Holds the spawn helpers that the other ogre tests import statically, plus one long test of
 * spawning, growing up and saving. spawn places a mob at the centre of the block, runs m_6518_
 * with the given spawn type and adds the mob to the level. commonOgre calls spawn in a loop until
 * it gets an ogre that is not a warrior and is of the wanted age, and it removes every entity the
 * rejected tries added. The test runs in order: kinds and variants over many spawns, then
 * warriors, then growing up on both sides, then writing and reading a tag.
 */
package net.renverio.ogre_craft.ogre;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.WarriorCaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.ogre.over.WarriorOverOgre;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// Ogres spawn with class, variant, job, fat, baby and equipment; warriors; growing up; save and load
class OgreSpawnAndLifeTest extends GameTest {

    /** creates a mob from its registered type, sets it up with finalizeSpawn and adds it to the level */
    static <T extends Mob> T spawn(ServerLevel level, EntityType<T> type, BlockPos pos, MobSpawnType how) {
        T mob = type.m_20615_(level);
        // The + 0.5 centres the mob on the block in x and z; y is taken as given.
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        // The position is set first, so both the setup and the add see where the mob will stand.
        mob.m_6518_(level, level.m_6436_(pos), how, null, null);
        level.m_7967_(mob);
        return mob;
    }

    /** an adult common ogre spawned at the block (re-rolled while the spawn made a baby or a warrior) */
    static <T extends AbstractOgre> T commonOgre(ServerLevel level, EntityType<T> type, BlockPos pos) {
        return commonOgre(level, type, pos, false);
    }

    /** a common ogre, adult or baby, spawned at the block; the re-rolled ones (and warriors they turned into) leave */
    static <T extends AbstractOgre> T commonOgre(ServerLevel level, EntityType<T> type, BlockPos pos, boolean baby) {
        // Snapshot of the entities already present; anything missing from it was added by the
        // tries below.
        List<Entity> before = new ArrayList<>(level.entities());
        while (true) {
            T ogre = spawn(level, type, pos, MobSpawnType.SPAWN_EGG);
            // A try fits only if the ogre is not m_213877_, its m_6162_ equals baby, and it is not
            // a warrior.
            boolean fits = !ogre.m_213877_() && ogre.m_6162_() == baby && !ogre.isWarrior();
            for (Entity e : new ArrayList<>(level.entities()))
                if (!before.contains(e) && (e != ogre || !fits)) e.m_146870_();
            // There is no bound on tries: the loop returns only when a try fits.
            if (fits) return ogre;
        }
    }

    @Test
    void ogresSpawnAsTheirKindGrowUpAndKeepEverythingThroughSaveAndLoad() {
        boolean fat = false, lean = false, baby = false;
        // Stops as soon as a fat, a lean and a baby ogre have each been seen, or after 200 spawns.
        for (int i = 0; i < 200 && !(fat && lean && baby); i++) { // a baby comes one time in seven or so
            OverOgre ogre = spawn(level, ModEntityTypes.OVER_OGRE.get(), ground(2, 2), MobSpawnType.SPAWN_EGG);
            assertFalse(ogre.m_213877_(), "a new baby stays itself");
            assertTrue(ogre.isOverOgre());
            assertTrue(ogre.isWithoutJob(), "job " + ogre.getJobId());
            // Warriors are left out of the class and variant checks.
            if (ogre.isWarrior()) continue;
            assertEquals(AbstractOgre.Type.COMMON_OGRE, ogre.getOgreClass());
            fat |= ogre.isFat();
            lean |= !ogre.isFat();
            baby |= ogre.m_6162_();
        }
        assertTrue(fat && lean && baby);

        CaveOgre cave = spawn(level, ModEntityTypes.CAVE_OGRE.get(), ground(4, 4), MobSpawnType.SPAWN_EGG);
        assertTrue(cave.isCaveOgre());
        WarriorOverOgre warrior = spawn(level, ModEntityTypes.WARRIOR_OVER_OGRE.get(), ground(-3, 3), MobSpawnType.SPAWN_EGG);
        assertTrue(warrior.isWarrior());
        assertTrue(warrior.m_6844_(EquipmentSlot.MAINHAND).m_150930_(Items.f_42383_));
        assertFalse(warrior.m_6162_());

        // a baby one tick from growing up grows up; one in four times a warrior of its side takes its place
        for (EntityType<? extends AbstractOgre> type : List.of(ModEntityTypes.OVER_OGRE.get(), ModEntityTypes.CAVE_OGRE.get())) {
            Class<? extends AbstractOgre> warriorClass = type == ModEntityTypes.OVER_OGRE.get() ? WarriorOverOgre.class : WarriorCaveOgre.class;
            boolean turned = false;
            for (int i = 0; i < 100 && !turned; i++) {
                AbstractOgre young = spawn(level, type, ground(6, -6), MobSpawnType.SPAWN_EGG);
                // Set to -1, the age puts the baby one tick from growing up, so the next tick
                // decides between adult and warrior.
                young.m_146762_(-1);
                host.tick(1);
                assertTrue(young.m_213877_() || young.isAdult(), "grew up (or turned warrior)");
                // A young ogre that is m_213877_ after the tick was replaced by a warrior.
                turned = young.m_213877_();
                // Each young ogre is removed, grown or not, so only a warrior it turned into stays
                // at the spot.
                young.m_146870_();
            }
            assertTrue(turned);
            // The loop stops at the first turn, so exactly one warrior of this side's class stands
            // within a block of the spot; the other side's warrior belongs to a different class
            // and is not counted.
            assertEquals(1, level.m_45976_(warriorClass, new AABB(ground(6, -6)).m_82400_(1.0D)).size(), "the warrior stands where it grew up");
        }

        OverOgre ogre = spawn(level, ModEntityTypes.OVER_OGRE.get(), ground(-5, -5), MobSpawnType.SPAWN_EGG);
        ogre.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        ogre.addToInventory(new ItemStack(ModItems.RAW_THIGH.get(), 3));
        ogre.setJobId(5);
        ogre.setFat(true);
        // Written to a tag, then read into a fresh entity that is never added to the level.
        CompoundTag tag = ogre.m_20240_(new CompoundTag());
        OverOgre loaded = ModEntityTypes.OVER_OGRE.get().m_20615_(level);
        loaded.m_20258_(tag);
        // The thighs were added to an empty inventory, so they sit in slot 0 with all 3.
        ItemStack kept = loaded.m_35311_().m_8020_(0);
        assertTrue(kept.m_150930_(ModItems.RAW_THIGH.get()) && kept.m_41613_() == 3);
        assertTrue(loaded.isSmith() && loaded.isFat() && loaded.isOverOgre());
        assertEquals(ogre.getCampfiresPlace(), loaded.getCampfiresPlace());
        assertTrue(loaded.m_6844_(EquipmentSlot.MAINHAND).m_150930_(Items.f_42383_));

        // The tag is taken from a baby cave ogre that commonOgre made sure is not a warrior.
        CompoundTag babyTag = commonOgre(level, ModEntityTypes.CAVE_OGRE.get(), ground(-5, 5), true).m_20240_(new CompoundTag());
        // Loads the same tag 20 times, because a single load could turn out a baby just by chance.
        for (int i = 0; i < 20; i++) { // a baby comes back a baby, every time
            CaveOgre young = ModEntityTypes.CAVE_OGRE.get().m_20615_(level);
            young.m_20258_(babyTag);
            assertTrue(young.m_6162_() && !young.m_213877_());
        }
    }
}
