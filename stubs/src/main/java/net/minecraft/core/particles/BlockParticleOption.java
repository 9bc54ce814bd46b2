// Stand-in for Minecraft: BlockParticleOption, a particle showing a block state (breaking, dust).
package net.minecraft.core.particles;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    private final ParticleType<BlockParticleOption> type;
    private final BlockState state;
    @Nullable
    private BlockPos pos;

    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    /** Forge setPos: the block the particle comes from */
    public BlockParticleOption setPos(BlockPos pos) {
        this.pos = pos;
        return this;
    }

    /** getPos */
    @Nullable
    public BlockPos getPos() { return pos; }

    public ParticleType<BlockParticleOption> m_6012_() { return type; }

    @Override
    public String toString() { return type + " " + state; }
}
