/*
 * Carries a press from the accept-mission screen to the server as four ints: button index, then x,
 * y and z. handler queues handleButtonAction with the sending player and marks the packet handled;
 * there index 0 starts a mission with the open menu's alpha through MissionsHelper.doMission and
 * closes the menu. registerMessage adds the packet during common setup.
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
import net.renverio.ogre_craft.helpers.MissionsHelper;
import net.renverio.ogre_craft.world.gui.AcceptMissionMenu;

// The press of a button of the screen, sent to the server, where it acts for the sending player
@Mod.EventBusSubscriber(modid = OgreCraft.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class AcceptMissionButton {
	private final int buttonID, x, y, z;

	public AcceptMissionButton(FriendlyByteBuf buffer) {
		// Reads in the order buffer writes; changing one without the other would shift every
		// field.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public AcceptMissionButton(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AcceptMissionButton message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AcceptMissionButton message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	// The screen calls this on the client too: only the server acts
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null || entity.f_19853_.f_46443_)
			return;
		// Any other index, a different open menu or a menu without an ogre does nothing; x, y and
		// z play no part.
		if (buttonID == 0 && entity.f_36096_ instanceof AcceptMissionMenu menu && menu.ogre != null) {
			MissionsHelper.doMission(entity, menu.ogre);
			// Closing happens only on this branch, after doMission has run.
			entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OgreCraft.addNetworkMessage(AcceptMissionButton.class, AcceptMissionButton::buffer, AcceptMissionButton::new, AcceptMissionButton::handler);
	}
}
