// Stand-in for Forge: ForgeHooks.
package net.minecraftforge.common;

public class ForgeHooks {
}
