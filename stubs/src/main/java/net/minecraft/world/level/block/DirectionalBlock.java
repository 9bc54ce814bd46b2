// Stand-in for Minecraft: DirectionalBlock.
package net.minecraft.world.level.block;

public class DirectionalBlock {
}
