// Stand-in for Forge: ServerStartingEvent.
package net.minecraftforge.event.server;

public class ServerStartingEvent {
}
