// Stand-in for Forge: EventPriority, the order listeners run in (HIGHEST first).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
