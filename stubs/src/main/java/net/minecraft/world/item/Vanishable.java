// Stand-in for Minecraft: Vanishable, marks items the curse of vanishing can go on.
package net.minecraft.world.item;

public interface Vanishable {
}
