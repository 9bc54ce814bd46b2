// Stand-in for Forge: IPlantable, something planted on a block (asks the soil whether it may stay).
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public interface IPlantable {
    /** the kind of plant at the position */
    PlantType getPlantType(BlockGetter level, BlockPos pos);
}
