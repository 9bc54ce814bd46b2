// Stand-in for Minecraft: DoorBlock.
package net.minecraft.world.level.block;

public class DoorBlock {
}
