// Stand-in for Minecraft: CampfireBlockEntity.
package net.minecraft.world.level.block.entity;

public class CampfireBlockEntity {
}
