// Stand-in for Minecraft: Mob.
package net.minecraft.world.entity;

public class Mob {
}
