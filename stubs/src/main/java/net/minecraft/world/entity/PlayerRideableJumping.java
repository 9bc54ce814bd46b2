// Stand-in for Minecraft: PlayerRideableJumping.
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
}
