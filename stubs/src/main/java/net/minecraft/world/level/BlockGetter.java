// Stand-in for Minecraft: BlockGetter, anything blocks can be read from.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter {
    /** getBlockState: the block at the position (air where nothing was set) */
    BlockState m_8055_(BlockPos pos);

    /** getBlockEntity: the block entity at the position, if any */
    @Nullable
    BlockEntity m_7702_(BlockPos pos);

    /** getFluidState: the fluid at the position */
    default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
}
