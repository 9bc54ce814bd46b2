// Stand-in for Minecraft: SimpleWaterloggedBlock.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
