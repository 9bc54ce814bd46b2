// Stand-in for Minecraft: Rotation.
package net.minecraft.world.level.block;

public class Rotation {
}
