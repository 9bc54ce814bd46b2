// Stand-in for Minecraft: SwordItem.
package net.minecraft.world.item;

public class SwordItem {
}
