// Stand-in for Forge: BlockEvent.
package net.minecraftforge.event.level;

public class BlockEvent {
    public static class BreakEvent {
    }
}
