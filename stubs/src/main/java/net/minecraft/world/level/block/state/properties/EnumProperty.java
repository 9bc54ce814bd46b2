// Stand-in for Minecraft: EnumProperty.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T> {
}
