// Stand-in for Minecraft: EntityDimensions.
package net.minecraft.world.entity;

public class EntityDimensions {
}
