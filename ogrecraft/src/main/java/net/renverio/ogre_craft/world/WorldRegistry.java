/*
 * Adds the mod's mob spawns to biomes picked by tag, and at data-generation time writes the
 * configured features into the mod's data pack. addBiomeSpawns has no event annotation, so it acts
 * only when called with a biome and that biome's modifiable builder.
 */
package net.renverio.ogre_craft.world;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ModMobCategory;

@Mod.EventBusSubscriber(modid = "ogre_craft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class WorldRegistry
{
    public static void addBiomeSpawns(Holder<Biome> biome, ModifiableBiomeInfo.BiomeInfo.Builder builder)
    {
        // A biome in both warthog tags gets no warthogs: exclusion wins over inclusion.
        if(biome.m_203656_(ModBiomeTags.WARTHOG_SPAWN_INCLUDE) && !biome.m_203656_(ModBiomeTags.WARTHOG_SPAWN_EXCLUDE))
        {
            // Weight 20 against the biome's other creature entries, spawning in groups of 2 to 3.
            builder.getMobSpawnSettings().getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(ModEntityTypes.MUTATED_WARTHOG.get(), 20, 2, 3));
        }
        if(biome.m_203656_(ModBiomeTags.HAS_OVER_VILLAGES))
        {
            // Weight 30, always one at a time, in the mod's own OGRES category rather than a
            // vanilla one.
            builder.getMobSpawnSettings().getSpawner(ModMobCategory.OGRES).add(new MobSpawnSettings.SpawnerData(ModEntityTypes.CAVE_OGRE.get(), 30, 1, 1));
        }
    }

    // Data run: the configured features of ModConfiguredFeatures go into the mod's data pack (worldgen/configured_feature)
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event)
    {
        DataGenerator generator = event.getGenerator();
        RegistrySetBuilder features = new RegistrySetBuilder().m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap);
        // Written only when the run includes server data; the set limits output to entries in the
        // ogre_craft namespace.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(generator.getPackOutput(), event.getLookupProvider(), features, Set.of("ogre_craft")));
    }
}
