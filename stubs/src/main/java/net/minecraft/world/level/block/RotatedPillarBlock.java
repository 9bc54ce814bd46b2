// Stand-in for Minecraft: RotatedPillarBlock.
package net.minecraft.world.level.block;

public class RotatedPillarBlock {
}
