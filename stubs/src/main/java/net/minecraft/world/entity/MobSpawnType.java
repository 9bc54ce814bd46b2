// Stand-in for Minecraft: MobSpawnType.
package net.minecraft.world.entity;

public class MobSpawnType {
}
