// Stand-in for Minecraft: PressurePlateBlock.
package net.minecraft.world.level.block;

public class PressurePlateBlock {
    public static class Sensitivity {
    }
}
