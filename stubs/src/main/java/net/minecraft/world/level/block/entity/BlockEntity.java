// Stand-in for Minecraft: BlockEntity, extra data and ticking attached to one block.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    protected final BlockPos worldPosition;
    private BlockState blockState;
    @Nullable
    protected Level level;

    /**
     * Takes no block entity type, unlike Minecraft's constructor.
     */
    protected BlockEntity(BlockPos pos, BlockState state) {
        this.worldPosition = pos.m_7949_();
        this.blockState = state;
    }

    /** getBlockState */
    public BlockState m_58900_() { return blockState; }

    /** Host: set by the level when the block entity is put in it. */
    public void setLevel(Level level) { this.level = level; }

    /** Host: set by the level when the block's state changes. */
    public void setBlockState(BlockState state) { this.blockState = state; }

    /** Host: one server tick (nothing by default). */
    public void serverTick() {}
}
