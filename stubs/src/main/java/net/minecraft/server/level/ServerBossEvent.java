// Stand-in for Minecraft: ServerBossEvent.
package net.minecraft.server.level;

public class ServerBossEvent {
}
