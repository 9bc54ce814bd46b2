// Stand-in for Minecraft: PathfinderMob.
package net.minecraft.world.entity;

public class PathfinderMob {
}
