// Stand-in for Minecraft: SimpleWaterloggedBlock, a block that can hold water (WATERLOGGED).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
