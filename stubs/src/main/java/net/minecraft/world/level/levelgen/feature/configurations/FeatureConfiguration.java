// Stand-in for Minecraft: FeatureConfiguration, the settings of a placed feature.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
