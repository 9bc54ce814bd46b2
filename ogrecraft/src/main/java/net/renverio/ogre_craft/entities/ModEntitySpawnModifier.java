package net.renverio.ogre_craft.entities;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.renverio.ogre_craft.world.WorldRegistry;

// Adds the mod's natural spawns to the biomes named by its biome tags (see WorldRegistry)
public class ModEntitySpawnModifier implements BiomeModifier {
    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // both registered codecs (mutated_warthog, cave_ogre) make this modifier: a biome gets the spawns once
        if (phase == Phase.ADD && !spawnsAdded(builder)) {
            WorldRegistry.addBiomeSpawns(biome, builder);
        }
    }

    private static boolean spawnsAdded(ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        MobSpawnSettingsBuilder spawns = builder.getMobSpawnSettings();
        return spawns.getSpawner(MobCategory.CREATURE).stream().anyMatch(s -> s.f_48404_ == ModEntityTypes.MUTATED_WARTHOG.get())
                || spawns.getSpawner(ModMobCategory.OGRES).stream().anyMatch(s -> s.f_48404_ == ModEntityTypes.CAVE_OGRE.get());
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return makeCodec();
    }

    public static Codec<ModEntitySpawnModifier> makeCodec() {
        return Codec.unit(ModEntitySpawnModifier::new);
    }
}
