// Stand-in for Minecraft: BushBlock.
package net.minecraft.world.level.block;

public class BushBlock {
}
