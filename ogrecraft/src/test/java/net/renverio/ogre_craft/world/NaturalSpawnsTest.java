/*
 * Checks, in the game GameTest starts, where the mod's biome modifiers put warthog and cave ogre
 * spawns, and what the spawn placement rules answer for given places. spawns finds a biome by name
 * among the host's biomes and returns its spawn list for one category, and count tallies one
 * entity type in such a list. canSpawn asks the placement rules about a type and position, using
 * the level's random source.
 */
package net.renverio.ogre_craft.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ModMobCategory;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// Natural spawns added by the biome modifiers at server start, and the spawn rules
class NaturalSpawnsTest extends GameTest {
    private List<MobSpawnSettings.SpawnerData> spawns(String biome, MobCategory category) {
        // A bare name such as "savanna" takes ResourceLocation's default minecraft namespace, and
        // a name that matches no biome makes orElseThrow fail the test.
        Holder.Reference<Biome> holder = host.getBiomes().stream()
                .filter(b -> b.key().m_135782_().equals(new ResourceLocation(biome))).findFirst().orElseThrow();
        return holder.m_203334_().modifiableSettings().getMobSpawnSettings().getSpawner(category);
    }

    private static long count(List<MobSpawnSettings.SpawnerData> list, EntityType<?> type) {
        return list.stream().filter(s -> s.f_48404_ == type).count();
    }

    @Test
    void biomeModifiersAddWarthogsAndCaveOgresByBiomeTag() {
        EntityType<?> warthog = ModEntityTypes.MUTATED_WARTHOG.get(), caveOgre = ModEntityTypes.CAVE_OGRE.get();
        assertSame(ModMobCategory.OGRES, caveOgre.m_20674_());
        MobSpawnSettings.SpawnerData added = spawns("savanna", MobCategory.CREATURE).stream().filter(s -> s.f_48404_ == warthog).findFirst().orElseThrow();
        assertEquals(List.of(20, 2, 3), List.of(added.getWeight(), added.f_48405_, added.f_48406_));
        assertEquals(1, count(spawns("savanna", MobCategory.CREATURE), warthog));
        assertEquals(1, count(spawns("savanna", ModMobCategory.OGRES), caveOgre));
        // dark forest is included (forest) but excluded; the desert is in no tag
        assertEquals(0, count(spawns("dark_forest", MobCategory.CREATURE), warthog));
        assertEquals(0, count(spawns("dark_forest", ModMobCategory.OGRES), caveOgre));
        assertEquals(0, count(spawns("desert", MobCategory.CREATURE), warthog));
        assertEquals(0, count(spawns("desert", ModMobCategory.OGRES), caveOgre));
    }

    private boolean canSpawn(EntityType<?> type, BlockPos pos) {
        // Tries up to 32 times, each with a new draw from the level's random source. A true result
        // needs one passing try and a false result needs all 32 to fail, so a random check in the
        // rules seldom turns a true result false.
        return IntStream.range(0, 32).anyMatch(i -> SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.m_213780_()));
    }

    @Test
    void spawnRulesAnswerForAPlace() {
        EntityType<?> warthog = ModEntityTypes.MUTATED_WARTHOG.get(), caveOgre = ModEntityTypes.CAVE_OGRE.get();
        assertTrue(canSpawn(warthog, ground(3, 3)));
        assertFalse(canSpawn(warthog, ground(3, 3).m_6630_(4)));

        // Saved first so that finally can restore it even when an assertion fails.
        long time = level.m_46468_();
        try {
            BlockPos pos = ground(0, 0);
            // 18000 is midnight in Minecraft's 24000-tick day, and the 6000 set later is noon,
            // which the "by day" check relies on.
            level.setDayTime(18000);
            assertFalse(canSpawn(caveOgre, pos), "no over ogre around");
            OverOgre over = ModEntityTypes.OVER_OGRE.get().m_20615_(level);
            over.m_6034_(5.5, GROUND + 1, 0.5);
            level.m_7967_(over);
            assertFalse(canSpawn(caveOgre, pos), "over ogre too near");
            // Only the over ogre's x changes, from 5.5 to 20.5, and that turns refusal into
            // acceptance. So the cave ogre needs an over ogre present, but beyond a distance that
            // lies somewhere between these two cases.
            over.m_6034_(20.5, GROUND + 1, 0.5);
            assertTrue(canSpawn(caveOgre, pos));
            assertFalse(canSpawn(caveOgre, pos.m_6630_(4)), "not on stone");
            level.setDayTime(6000);
            assertFalse(canSpawn(caveOgre, pos), "by day");
        } finally {
            level.setDayTime(time);
        }
    }
}
