// Stand-in for Minecraft: ServerLevelAccessor.
package net.minecraft.world.level;

public class ServerLevelAccessor {
}
