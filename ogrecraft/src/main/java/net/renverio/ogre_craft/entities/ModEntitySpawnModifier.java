/*
 * Biome modifier that adds the mod's creature spawns to a biome by handing the biome's spawn
 * builder to WorldRegistry.addBiomeSpawns. It holds no fields, so its codec is a unit codec that
 * always yields a fresh instance.
 */
package net.renverio.ogre_craft.entities;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.renverio.ogre_craft.world.WorldRegistry;

// Adds the mod's natural spawns to the biomes named by its biome tags (see WorldRegistry)
public class ModEntitySpawnModifier implements BiomeModifier {
    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Forge calls modify once per phase; acting only in ADD keeps the spawns from being added
        // several times.
        if (phase == Phase.ADD) {
            WorldRegistry.addBiomeSpawns(biome, builder);
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return makeCodec();
    }

    public static Codec<ModEntitySpawnModifier> makeCodec() {
        // Codec.unit reads and writes no data, so any JSON using this serializer decodes to a new,
        // empty modifier.
        return Codec.unit(ModEntitySpawnModifier::new);
    }
}
