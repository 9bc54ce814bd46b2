// Stand-in for Minecraft: Structure, a kind of generated building; finds where a chunk's start piece would go.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

public abstract class Structure {
    /** The common settings of a structure (the stand-in keeps none). */
    public record StructureSettings() {
    }

    /** Where a structure starts in a chunk. */
    public record GenerationStub(BlockPos position) {
    }

    /** What generation knows about the chunk being generated: chunkPos, chunkGenerator, heightAccessor, randomState, random. */
    public record GenerationContext(ChunkPos f_226628_, ChunkGenerator f_226622_, LevelHeightAccessor f_226629_,
                                    RandomState f_226624_, RandomSource f_226626_) {
    }

    private final StructureSettings settings;

    protected Structure(StructureSettings settings) { this.settings = settings; }

    /** settingsCodec: the settings field of a structure's record codec */
    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) {
        return RecordCodecBuilder.of(s -> ((Structure) s).settings, new MapCodec<StructureSettings>() {
            public StructureSettings decode(JsonObject json) { return new StructureSettings(); }

            public void encode(StructureSettings value, JsonObject into) { }
        });
    }

    /** findGenerationPoint: where the structure starts in the context's chunk, if it generates there */
    public abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    /** type: the registered structure type */
    public abstract StructureType<?> m_213658_();
}
