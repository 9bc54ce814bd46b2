// Stand-in for Forge: NetworkHooks, Forge's packet helpers, and what the game's open/close-screen packets do on the client.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    /** getEntitySpawningPacket: the packet that shows the entity to clients */
    @SuppressWarnings("unchecked")
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return (Packet<ClientGamePacketListener>) (Packet<?>) new ClientboundAddEntityPacket(entity);
    }

    /** Host: a server player opened a menu: the local player gets the client copy (no extra data) and the registered screen opens. */
    public static void openOnClient(MenuType<?> type, int containerId, Component title) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null || type == null) return;
        AbstractContainerMenu menu = type.create(containerId, player.m_150109_(), null);
        player.f_36096_ = menu;
        MenuScreens.open(type, menu, player.m_150109_(), title);
    }

    /** Host: a server player closed its menu: the local player closes its menu and screen. */
    public static void closeOnClient() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) player.clientSideCloseContainer();
    }
}
