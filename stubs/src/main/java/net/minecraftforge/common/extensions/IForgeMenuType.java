// Stand-in for Forge: IForgeMenuType, menu types whose client side is built with extra data from the server.
package net.minecraftforge.common.extensions;

import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;

public interface IForgeMenuType<T extends AbstractContainerMenu> {
    /** create: a menu type built by the factory */
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<>(factory);
    }

    /** the client-side menu for the window id with the extra data (null if none) */
    T create(int containerId, Inventory inventory, @Nullable FriendlyByteBuf extraData);
}
