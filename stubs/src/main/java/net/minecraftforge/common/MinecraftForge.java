// Stand-in for Forge: MinecraftForge, holds the game event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** the game (FORGE) bus: entity, level, command and server events */
    public static final IEventBus EVENT_BUS = new EventBus();
}
