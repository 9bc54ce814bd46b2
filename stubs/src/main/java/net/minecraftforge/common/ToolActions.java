// Stand-in for Forge: ToolActions.
package net.minecraftforge.common;

public class ToolActions {
}
