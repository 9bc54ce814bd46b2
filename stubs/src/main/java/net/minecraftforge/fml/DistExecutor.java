// Stand-in for Forge: DistExecutor.
package net.minecraftforge.fml;

public class DistExecutor {
}
