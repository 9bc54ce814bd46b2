// Stand-in for Minecraft: Vanishable.
package net.minecraft.world.item;

public interface Vanishable {
}
