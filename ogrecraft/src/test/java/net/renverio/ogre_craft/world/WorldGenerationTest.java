/*
 * Checks the over_village structure type and the ore features a data run builds. The village test
 * decodes a structure through the type's codec and asks it for a generation point in a chunk made
 * by chunk. The ore test takes the configured features from the data generator's map, keyed by
 * output path, and uses replaced to see which mod block each feature puts in place of a given
 * block.
 */
package net.renverio.ogre_craft.world;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.registries.RegistryManager;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// The over village structure type and the ore features built by a data run
class WorldGenerationTest extends GameTest {
    /**
     * Chunk (2, 3) has its corner at block x 2 × 16 = 32 and z 3 × 16 = 48, the position the
     * village test expects. The random source seeded with 1 gives the same result on each run.
     */
    private static Structure.GenerationContext chunk(int groundHeight) {
        return new Structure.GenerationContext(new ChunkPos(2, 3), new ChunkGenerator(groundHeight), new LevelHeightAccessor() {},
                new RandomState(), RandomSource.create(1));
    }

    @Test
    void overVillageStartsInChunksBelowItsHeightLimit() {
        StructureType<?> type = RegistryManager.get(Registry.f_235739_).getValue(new ResourceLocation("ogre_craft", "over_village"));
        Structure village = type.m_214078_().decode(JsonParser.parseString("{\"start_pool\": \"ogre_craft:over_village/start\", \"size\": 7,"
                + " \"start_height\": 0, \"project_start_to_heightmap\": \"world_surface_wg\", \"max_distance_from_center\": 80}"));
        assertSame(type, village.m_213658_());
        assertEquals(new BlockPos(32, 0, 48), village.m_214086_(chunk(149)).orElseThrow().position());
        // Height 149 yields a start and 150 yields none, so the height limit lies between them.
        assertTrue(village.m_214086_(chunk(150)).isEmpty());
    }

    private static Block replaced(OreConfiguration ore, Block block) {
        // Tests each target against the block's default state with a seeded random source. The
        // first match decides, and null means the configuration leaves that block alone.
        return ore.targetStates.stream().filter(t -> t.target.m_213865_(block.m_49966_(), RandomSource.create(1)))
                .map(t -> t.state.m_60734_()).findFirst().orElse(null);
    }

    @Test
    void dataRunBuildsTheOreFeaturesFromTheModsOres() {
        DataGenerator generator = host.runData();
        Path dir = generator.getPackOutput().getOutputFolder().resolve("data/ogre_craft/worldgen/configured_feature");
        Map<Path, Object> built = generator.built();
        // Set equality means the run built exactly these three features and no others.
        assertEquals(Set.of(dir.resolve("tourmaline_ore.json"), dir.resolve("tourmaline_ore_large.json"), dir.resolve("grauwacke.json")), built.keySet());
        for (Object feature : built.values())
            assertSame(Feature.f_65731_, ((ConfiguredFeature<?, ?>) feature).feature());
        OreConfiguration tourmaline = (OreConfiguration) ((ConfiguredFeature<?, ?>) built.get(dir.resolve("tourmaline_ore.json"))).config();
        OreConfiguration large = (OreConfiguration) ((ConfiguredFeature<?, ?>) built.get(dir.resolve("tourmaline_ore_large.json"))).config();
        OreConfiguration grauwacke = (OreConfiguration) ((ConfiguredFeature<?, ?>) built.get(dir.resolve("grauwacke.json"))).config();
        assertEquals(List.of(5, 12, 15), List.of(tourmaline.size, large.size, grauwacke.size));

        // Each check passes a vanilla block and expects the mod block that replaces it, or null
        // for a block left alone. Grauwacke must replace f_50334_ and f_152496_ but leave
        // f_50069_, the block that large tourmaline replaces.
        assertSame(ModBlocks.TOURMALINE_ORE.get(), replaced(large, Blocks.f_50069_));
        assertSame(ModBlocks.DEEPSLATE_TOURMALINE_ORE.get(), replaced(tourmaline, Blocks.f_152496_));
        assertNull(replaced(tourmaline, Blocks.f_50134_));
        assertSame(ModBlocks.GRAUWACKE.get(), replaced(grauwacke, Blocks.f_50334_));
        assertSame(ModBlocks.GRAUWACKE.get(), replaced(grauwacke, Blocks.f_152496_));
        assertNull(replaced(grauwacke, Blocks.f_50069_));
    }
}
