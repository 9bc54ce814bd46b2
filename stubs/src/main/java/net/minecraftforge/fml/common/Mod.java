// Stand-in for Forge: Mod.
package net.minecraftforge.fml.common;

public class Mod {
    public static class EventBusSubscriber {
        public static class Bus {
        }
    }
}
