// Stand-in for Forge: RegisterCommandsEvent.
package net.minecraftforge.event;

public class RegisterCommandsEvent {
}
