// Stand-in for Minecraft: TamableAnimal.
package net.minecraft.world.entity;

public class TamableAnimal {
}
