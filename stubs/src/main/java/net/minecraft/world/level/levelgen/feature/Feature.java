// Stand-in for Minecraft: Feature, a kind of world decoration (ores...); the stand-in places none.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    /** ORE */
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("ore");

    private final String name;

    protected Feature(String name) { this.name = name; }

    @Override
    public String toString() { return "Feature{" + name + "}"; }
}
