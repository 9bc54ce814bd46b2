// Stand-in for Minecraft: TieredItem.
package net.minecraft.world.item;

public class TieredItem {
}
