// Stand-in for Forge: CreativeModeTabEvent.
package net.minecraftforge.event;

public class CreativeModeTabEvent {
    public static class Register {
    }
}
