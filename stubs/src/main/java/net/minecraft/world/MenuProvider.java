// Stand-in for Minecraft: MenuProvider, makes the server-side menu a player opens (ServerPlayer.m_5893_).
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    /** getDisplayName: the title of the menu's screen */
    Component m_5446_();

    /** createMenu: the menu with that container id for the player */
    @Nullable
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);
}
