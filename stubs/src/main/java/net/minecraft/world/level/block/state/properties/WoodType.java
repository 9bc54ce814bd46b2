// Stand-in for Minecraft: WoodType.
package net.minecraft.world.level.block.state.properties;

public class WoodType {
}
