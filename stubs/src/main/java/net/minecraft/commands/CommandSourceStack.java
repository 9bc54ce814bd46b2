// Stand-in for Minecraft: CommandSourceStack.
package net.minecraft.commands;

public class CommandSourceStack {
}
