// Stand-in for Forge: IContainerFactory, builds a menu from a window id, the player's inventory and extra data.
package net.minecraftforge.network;

import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

@FunctionalInterface
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int containerId, Inventory inventory, @Nullable FriendlyByteBuf extraData);

    default T create(int containerId, Inventory inventory) { return create(containerId, inventory, null); }
}
