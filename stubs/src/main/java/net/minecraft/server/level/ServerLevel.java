// Stand-in for Minecraft: ServerLevel.
package net.minecraft.server.level;

public class ServerLevel {
}
