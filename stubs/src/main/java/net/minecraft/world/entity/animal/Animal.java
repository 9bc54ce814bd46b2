// Stand-in for Minecraft: Animal.
package net.minecraft.world.entity.animal;

public class Animal {
}
