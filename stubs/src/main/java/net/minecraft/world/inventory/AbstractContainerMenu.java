// Stand-in for Minecraft: AbstractContainerMenu.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
}
