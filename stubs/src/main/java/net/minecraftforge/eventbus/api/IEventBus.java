// Stand-in for Forge: IEventBus.
package net.minecraftforge.eventbus.api;

public class IEventBus {
}
