// Stand-in for Forge: IForgeBlockState, Forge's additions to block states.
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraftforge.common.IPlantable;

public interface IForgeBlockState {
    /** canSustainPlant: the plant may grow on this block */
    default boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, IPlantable plantable) { return true; }
}
