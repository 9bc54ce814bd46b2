// Stand-in for Minecraft: SlotAccess.
package net.minecraft.world.entity;

public class SlotAccess {
}
