// Stand-in for Minecraft: AbstractContainerMenu, the server/client state behind an open container screen.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * removed does nothing here; Minecraft's gives the carried stack back to the player.
 */
public abstract class AbstractContainerMenu {
    @Nullable
    private final MenuType<?> menuType;
    /** containerId: the window id the server and client share */
    public final int f_38840_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    /** stillValid: whether the player may keep the menu open */
    public abstract boolean m_6875_(Player player);

    /** quickMoveStack: shift-click on the slot; returns what is left (empty = nothing moved) */
    public abstract ItemStack m_7648_(Player player, int index);

    /** the menu type (what screen the client opens for it) */
    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    /** the menu was closed by the player */
    public void removed(Player player) {}
}
