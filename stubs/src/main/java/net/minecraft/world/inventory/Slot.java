// Stand-in for Minecraft: Slot, one item place of a menu (the mod's menus only keep maps of them).
package net.minecraft.world.inventory;

public class Slot {
}
