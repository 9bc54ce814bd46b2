// Stand-in for Forge: BiomeModifier, changes a biome's settings (spawns, features) when biomes are built.
package net.minecraftforge.common.world;

import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface BiomeModifier {
    /** the steps biome modifiers run in, in this order */
    enum Phase { BEFORE_EVERYTHING, ADD, REMOVE, MODIFY, AFTER_EVERYTHING }

    /** Changes the builder of the given biome during the given phase. */
    void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

    /** the codec the modifier's JSON is read with */
    Codec<? extends BiomeModifier> codec();
}
