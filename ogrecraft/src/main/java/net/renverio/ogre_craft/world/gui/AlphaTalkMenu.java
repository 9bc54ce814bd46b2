/*
 * Holds the state of the alpha talk menu: the opening player, their level, a block position read
 * from the opening buffer and, with the four-argument constructor, the alpha being talked to.
 * m_6875_ always returns true and m_7648_ returns ItemStack.f_41583_ for any index.
 */
package net.renverio.ogre_craft.world.gui;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.world.ModMenus;

public class AlphaTalkMenu extends AbstractContainerMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public static AbstractAlphaOgre alpha = null;
	// the alpha of this player's menu, that its buttons act on; the static one is the last opened, for the screen
	public AbstractAlphaOgre ogre = null;
	public int x, y, z;

	public AlphaTalkMenu(int id, Inventory inv, FriendlyByteBuf extraData, AbstractAlphaOgre alpha) {
		this(id, inv, extraData);
		// The static field is replaced by each four-argument construction; the three-argument
		// constructor leaves ogre null, and AlphaTalkButtons then ignores every press.
		AlphaTalkMenu.alpha = alpha;
		this.ogre = alpha;
	}

	public AlphaTalkMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super((MenuType) ModMenus.ALPHA_TALK_MENU.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// With a null buffer x, y and z stay 0; otherwise the buffer must begin with a block
		// position.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
