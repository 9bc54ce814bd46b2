/*
 * Defines a jigsaw structure whose settings are decoded from data through CODEC and whose
 * placement is decided one chunk at a time. m_214086_ rejects a chunk when its ocean-floor height
 * at one column is 150 or more. Otherwise it samples a start y from startHeight and passes the
 * pool, depth, position and distance limit to JigsawPlacement. m_213658_ links the structure to
 * the type registered in ModStructures.
 */
package net.renverio.ogre_craft.world.structures;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class OverVillage extends Structure {
    /**
     * The group's field order must match the constructor's parameter order, because apply passes
     * the decoded values by position, and m_226567_ supplies the StructureSettings first.
     */
    public static final Codec<OverVillage> CODEC = RecordCodecBuilder.<OverVillage>mapCodec((instance) -> {
        return instance.group(
                        m_226567_(instance),
                        StructureTemplatePool.f_210555_.fieldOf("start_pool")
                                .forGetter((structure) -> structure.startPool),
                        ResourceLocation.f_135803_.optionalFieldOf("start_jigsaw_name")
                                .forGetter((structure) -> structure.startJigsawName),
                        Codec.intRange(0, 30).fieldOf("size")
                                .forGetter((structure) -> structure.size),
                        HeightProvider.f_161970_.fieldOf("start_height")
                                .forGetter((structure) -> structure.startHeight),
                        Heightmap.Types.f_64274_.
                                optionalFieldOf("project_start_to_heightmap")
                                .forGetter((structure) -> structure.projectStartToHeightmap),
                        Codec.intRange(1, 128).
                                fieldOf("max_distance_from_center")
                                .forGetter((structure) -> structure.maxDistanceFromCenter))
                .apply(instance, OverVillage::new);
    }).codec();

    private final Holder<StructureTemplatePool> startPool;
    private final Optional<ResourceLocation> startJigsawName;
    /**
     * size holds the pMaxDepth argument and goes to JigsawPlacement as the depth.
     */
    private final int size;
    private final HeightProvider startHeight;
    private final Optional<Heightmap.Types> projectStartToHeightmap;
    private final int maxDistanceFromCenter;

    public OverVillage(StructureSettings pConfig,
                        Holder<StructureTemplatePool> pStartPool,
                        Optional<ResourceLocation> pStartJigsawName, 
                        int pMaxDepth, HeightProvider pStartHeight, 
                        Optional<Heightmap.Types> pProjectStartToHeuristic, 
                        int pMaxDistanceFromCenter) {
        super(pConfig);
        this.startPool = pStartPool;
        this.startJigsawName = pStartJigsawName;
        this.size = pMaxDepth;
        this.startHeight = pStartHeight;
        this.projectStartToHeightmap = pProjectStartToHeuristic;
        this.maxDistanceFromCenter = pMaxDistanceFromCenter;
    }

    // Only generate where the ocean floor at the chunk's corner lies below y=150
    private static boolean extraSpawningChecks(Structure.GenerationContext pContext) {
        ChunkPos chunkpos = pContext.f_226628_();
        // The comparison is strict, so a floor exactly at y=150 rejects the chunk, while one at
        // 149 lets it through.
        return pContext.f_226622_().m_223235_(chunkpos.m_45604_(), chunkpos.m_45605_(), Heightmap.Types.OCEAN_FLOOR_WG, pContext.f_226629_(), pContext.f_226624_()) < 150;
    }

    public Optional<GenerationStub> m_214086_(Structure.GenerationContext pContext) {
        if (!extraSpawningChecks(pContext)) {
            return Optional.empty();
        }
        else {
            // The start y is sampled with a WorldGenerationContext built from the same two context
            // values that the height check used.
            int i = this.startHeight.m_213859_(pContext.f_226626_(), new WorldGenerationContext(pContext.f_226622_(), pContext.f_226629_()));
            ChunkPos chunkpos = pContext.f_226628_();
            // x and z come from chunkpos, and only y comes from the sampled height.
            BlockPos blockpos = new BlockPos(chunkpos.m_45604_(), i, chunkpos.m_45605_());
            // JigsawPlacement can itself return empty, and that result is passed on unchanged, so
            // a chunk can pass the height check and still place nothing.
            Optional<GenerationStub> structurePiecesGenerator = JigsawPlacement.m_227238_(pContext, this.startPool, this.startJigsawName, this.size, blockpos, true, this.projectStartToHeightmap, this.maxDistanceFromCenter);

            return structurePiecesGenerator;
        }
    }

    /**
     * RegistryObject.get throws if the entry is not filled yet, so ModStructures.register must
     * have run before this is called.
     */
    public StructureType<?> m_213658_() {
        return ModStructures.OVER_VILLAGE.get();
    }
}
