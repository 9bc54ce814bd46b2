// Stand-in for Minecraft: StairBlock.
package net.minecraft.world.level.block;

public class StairBlock {
}
