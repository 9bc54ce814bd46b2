/*
 * Declares resource keys for three ore-style configured features and, during data bootstrap, binds
 * each key to a configured feature of Feature.f_65731_. Each feature gets its own list of target
 * rules. The keys are built when the class loads, and bootstrap must then register each of them
 * with the given context. It pairs rule tests with block states from ModBlocks: tourmaline in two
 * variants that share one target list, and grauwacke.
 */
package net.renverio.ogre_craft.world;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.renverio.ogre_craft.blocks.ModBlocks;

public class ModConfiguredFeatures {
    /**
     * Both tourmaline keys, and the grauwacke key, must keep distinct names, because each one
     * identifies a separate registry entry under the same namespace.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_TOURMALINE_ORE_KEY = registerKey("tourmaline_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_TOURMALINE_ORE_LARGE_KEY = registerKey("tourmaline_ore_large");

    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_GRAUWACKE = registerKey("grauwacke");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        RuleTest replaceableBlocks = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceables = new TagMatchTest(BlockTags.f_144267_);

        RuleTest netherrackReplaceable = new BlockMatchTest(Blocks.f_50134_);
        RuleTest endStoneReplaceables = new BlockMatchTest(Blocks.f_50259_);

        RuleTest tuffReplaceable = new BlockMatchTest(Blocks.f_152496_);

        RuleTest andesiteReplaceable = new BlockMatchTest(Blocks.f_50334_);

        // Blocks matched by the first tag become the plain tourmaline ore, and blocks matched by
        // the second tag become the deepslate variant. The two features below reuse this same
        // list.
        List<OreConfiguration.TargetBlockState> overworldTourmalineOres = List.of(
                OreConfiguration.m_161021_(replaceableBlocks, ModBlocks.TOURMALINE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, ModBlocks.DEEPSLATE_TOURMALINE_ORE.get().m_49966_()));

        // Both rules place the same default state of GRAUWACKE, so andesite and tuff hosts produce
        // identical results.
        List<OreConfiguration.TargetBlockState> overworldGrauwacke = List.of(
                OreConfiguration.m_161021_(andesiteReplaceable, ModBlocks.GRAUWACKE.get().m_49966_()),
                OreConfiguration.m_161021_(tuffReplaceable, ModBlocks.GRAUWACKE.get().m_49966_()));

        // The two tourmaline features differ only in the integer argument (5 against 12), which is
        // how the large variant differs from the normal one. Grauwacke uses 15.
        register(context, OVERWORLD_TOURMALINE_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldTourmalineOres, 5));
        register(context, OVERWORLD_TOURMALINE_ORE_LARGE_KEY, Feature.f_65731_, new OreConfiguration(overworldTourmalineOres, 12));
        register(context, OVERWORLD_GRAUWACKE, Feature.f_65731_, new OreConfiguration(overworldGrauwacke, 15));
    }

    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        // Every key lands in the configured-feature registry under the "ogre_craft" namespace, so
        // the name passed in becomes the path, for example ogre_craft:tourmaline_ore.
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("ogre_craft", name));
    }

    /**
     * The type bounds tie the configuration type to the feature's type, so a mismatched feature
     * and configuration pair fails to compile rather than at registration.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                             ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
