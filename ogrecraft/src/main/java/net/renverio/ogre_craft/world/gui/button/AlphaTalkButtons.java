/*
 * Carries a press from the alpha talk screen to the server as four ints, and there answers it with
 * one chat line. The message key joins a prefix chosen by whether the alpha is an over ogre with
 * the topic at the pressed index, and the text is filled with the alpha's name, the player's name
 * and the player's reputation with that alpha's side. Packet registration runs in common setup.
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
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.world.gui.AlphaTalkMenu;

// The press of a button of the screen, sent to the server, where it acts for the sending player
@Mod.EventBusSubscriber(modid = OgreCraft.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlphaTalkButtons {
	private final int buttonID, x, y, z;

	public AlphaTalkButtons(FriendlyByteBuf buffer) {
		// Reads in the order buffer writes: index, x, y, z.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public AlphaTalkButtons(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AlphaTalkButtons message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AlphaTalkButtons message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	// The screen calls this on the client too: only the server acts
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null || entity.f_19853_.f_46443_)
			return;
		AbstractAlphaOgre alpha = entity.f_36096_ instanceof AlphaTalkMenu menu ? menu.ogre : null;
		// The index must fall inside TOPICS, so -1 or 8 is dropped, and a new button needs its
		// topic at the matching position.
		if (alpha == null || buttonID < 0 || buttonID >= TOPICS.length)
			return;
		// An over alpha with index 2 gives the key over_talk.ogre_craft.alpha_enemies in dark
		// green; any other alpha with index 0 gives cave_talk.ogre_craft.alpha_reputation in light
		// purple.
		String side = alpha.isOverOgre() ? "over_talk" : "cave_talk";
		ChatFormatting colour = alpha.isOverOgre() ? ChatFormatting.DARK_GREEN : ChatFormatting.LIGHT_PURPLE;
		int reputation = (int) (alpha.isOverOgre() ? ConstantsReputation.getPlayerOverReputation(entity) : ConstantsReputation.getPlayerCaveReputation(entity));
		// The three values are passed in this order: alpha name, player name, reputation.
		entity.m_213846_(Component.m_237110_(side + ".ogre_craft.alpha_" + TOPICS[buttonID], alpha.m_5446_(), entity.m_5446_(), reputation).m_130940_(colour));
	}

	// The topics of the talk screen's buttons, in their order; the alpha answers in chat
	private static final String[] TOPICS = {"reputation", "history", "enemies", "about_me", "missions", "activities", "humans", "villagers"};

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OgreCraft.addNetworkMessage(AlphaTalkButtons.class, AlphaTalkButtons::buffer, AlphaTalkButtons::new, AlphaTalkButtons::handler);
	}
}
