// Stand-in for Minecraft: Biome, a kind of place; here only the spawn settings the host builds for it.
package net.minecraft.world.level.biome;

import net.minecraftforge.common.world.ModifiableBiomeInfo;

public class Biome {
    private final ModifiableBiomeInfo.BiomeInfo.Builder settings = new ModifiableBiomeInfo.BiomeInfo.Builder();

    /** Host: the biome's settings, as biome modifiers have changed them. */
    public ModifiableBiomeInfo.BiomeInfo.Builder modifiableSettings() { return settings; }
}
