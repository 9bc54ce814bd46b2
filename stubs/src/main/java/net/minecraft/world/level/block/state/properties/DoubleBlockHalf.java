// Stand-in for Minecraft: DoubleBlockHalf.
package net.minecraft.world.level.block.state.properties;

public class DoubleBlockHalf {
}
