// Stand-in for Minecraft: ItemEntity.
package net.minecraft.world.entity.item;

public class ItemEntity {
}
