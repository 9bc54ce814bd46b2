// Stand-in for Minecraft: AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

public class AbstractContainerScreen<T> {
}
