// Stand-in for Minecraft: Ghast.
package net.minecraft.world.entity.monster;

public class Ghast {
}
