// Stand-in for Minecraft: Creeper.
package net.minecraft.world.entity.monster;

public class Creeper {
}
