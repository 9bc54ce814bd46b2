// Stand-in for Minecraft: EquipmentSlot.
package net.minecraft.world.entity;

public class EquipmentSlot {
}
