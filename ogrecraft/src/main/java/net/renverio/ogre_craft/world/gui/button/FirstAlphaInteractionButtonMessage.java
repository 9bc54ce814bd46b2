/*
 * Carries a press from the first alpha dialogue screen to the server, where it routes the player
 * to the next menu. Index 0 opens the accept menu when no mission runs, the current-mission menu
 * when the running mission came from this alpha, and the decline menu when it came from another;
 * index 1 opens the talk menu. Each next menu gets the same alpha through its four-argument
 * constructor, and its own button handlers then act on it. open sends each menu through an
 * anonymous provider titled Alpha.
 */
package net.renverio.ogre_craft.world.gui.button;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.renverio.ogre_craft.OgreCraft;
import io.netty.buffer.Unpooled;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.IContainerFactory;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.helpers.MissionsHelper;
import net.renverio.ogre_craft.world.gui.AcceptMissionMenu;
import net.renverio.ogre_craft.world.gui.AlphaTalkMenu;
import net.renverio.ogre_craft.world.gui.CurrentMissionMenu;
import net.renverio.ogre_craft.world.gui.DeclineMissionMenu;
import net.renverio.ogre_craft.world.gui.FirstAlphaInteractionMenu;

// The press of a button of the screen, sent to the server, where it acts for the sending player
@Mod.EventBusSubscriber(modid = OgreCraft.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FirstAlphaInteractionButtonMessage {
	private final int buttonID, x, y, z;

	public FirstAlphaInteractionButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public FirstAlphaInteractionButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(FirstAlphaInteractionButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(FirstAlphaInteractionButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	// The screen calls this on the client too: only the server acts
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null || entity.f_19853_.f_46443_)
			return;
		AbstractAlphaOgre alpha = entity.f_36096_ instanceof FirstAlphaInteractionMenu menu ? menu.ogre : null;
		// Without a FirstAlphaInteractionMenu open, or with one lacking an ogre, the press does
		// nothing.
		if (alpha == null)
			return;
		// Indexes other than 0 and 1 open nothing.
		if (buttonID == 0) {
			// Example: with no running mission index 0 opens AcceptMissionMenu; with one given by
			// an alpha of another UUID it opens DeclineMissionMenu.
			if (!MissionsHelper.isDoingMission(entity)) {
				open(entity, (id, inventory, buffer) -> new AcceptMissionMenu(id, inventory, buffer, alpha));
			} else if (alpha.m_20148_().equals(MissionsHelper.getMissionaryUUID(entity))) {
				// Progress is set before opening, so the stored value matches the inventory at the
				// moment the menu appears.
				CurrentMissionButton.updateProgress(entity, alpha);
				open(entity, (id, inventory, buffer) -> new CurrentMissionMenu(id, inventory, buffer, alpha));
			} else {
				open(entity, (id, inventory, buffer) -> new DeclineMissionMenu(id, inventory, buffer, alpha));
			}
		} else if (buttonID == 1) {
			open(entity, (id, inventory, buffer) -> new AlphaTalkMenu(id, inventory, buffer, alpha));
		}
	}

	// Opens the next menu of the dialogue, as the alpha opens the first one
	private static void open(Player player, IContainerFactory<?> factory) {
		player.m_5893_(new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("Alpha");
			}

			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
				// A fresh buffer carrying the player's block position is passed as extraData, so
				// the menu's constructor reads x, y and z from it.
				FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
				packetBuffer.m_130064_(player.m_20183_());
				return factory.create(id, inventory, packetBuffer);
			}
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OgreCraft.addNetworkMessage(FirstAlphaInteractionButtonMessage.class, FirstAlphaInteractionButtonMessage::buffer, FirstAlphaInteractionButtonMessage::new, FirstAlphaInteractionButtonMessage::handler);
	}
}
