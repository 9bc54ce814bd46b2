// Stand-in for Minecraft: BlockSetType.
package net.minecraft.world.level.block.state.properties;

public class BlockSetType {
}
