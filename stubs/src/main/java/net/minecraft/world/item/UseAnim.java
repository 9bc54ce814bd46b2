// Stand-in for Minecraft: UseAnim.
package net.minecraft.world.item;

public class UseAnim {
}
