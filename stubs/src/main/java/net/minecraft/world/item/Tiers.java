// Stand-in for Minecraft: Tiers.
package net.minecraft.world.item;

public class Tiers {
}
