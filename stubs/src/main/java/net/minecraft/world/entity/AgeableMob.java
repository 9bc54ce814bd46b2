// Stand-in for Minecraft: AgeableMob.
package net.minecraft.world.entity;

public class AgeableMob {
}
