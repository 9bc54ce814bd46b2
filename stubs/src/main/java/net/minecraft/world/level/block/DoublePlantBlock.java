// Stand-in for Minecraft: DoublePlantBlock.
package net.minecraft.world.level.block;

public class DoublePlantBlock {
}
