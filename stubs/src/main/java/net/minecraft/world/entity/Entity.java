// Stand-in for Minecraft: Entity.
package net.minecraft.world.entity;

public class Entity {
    public static class MovementEmission {
    }
    public static class RemovalReason {
    }
}
