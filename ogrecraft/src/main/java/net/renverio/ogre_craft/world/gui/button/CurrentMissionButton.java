/*
 * Carries a press from the current-mission screen to the server as four ints. Index 0 hands the
 * mission in: if every stack missionItems lists is held in full, each is taken from the inventory,
 * 8 tourmaline are added, the mission is completed and the menu closed; otherwise nothing changes.
 * Index 1 cancels the mission and closes the menu. Checking, taking and the progress value all
 * work from the same missionItems list.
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
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.helpers.MissionsHelper;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.world.gui.CurrentMissionMenu;

// The press of a button of the screen, sent to the server, where it acts for the sending player
@Mod.EventBusSubscriber(modid = OgreCraft.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CurrentMissionButton {
	private final int buttonID, x, y, z;

	public CurrentMissionButton(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public CurrentMissionButton(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CurrentMissionButton message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CurrentMissionButton message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	// The screen calls this on the client too: only the server acts
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null || entity.f_19853_.f_46443_)
			return;
		AbstractAlphaOgre alpha = entity.f_36096_ instanceof CurrentMissionMenu menu ? menu.ogre : null;
		if (alpha == null)
			return;
		if (buttonID == 0) {
			List<ItemStack> items = missionItems(entity, alpha);
			// The empty check matters because allMatch is true on an empty list; without it a
			// mission asking for nothing would still pay out.
			if (!items.isEmpty() && items.stream().allMatch(stack -> holds(entity, stack))) {
				// Taking starts only once all stacks are known to be held, so a failed hand-in
				// removes nothing.
				for (ItemStack stack : items)
					take(entity, stack);
				entity.m_150109_().m_150079_(new ItemStack(ModItems.TOURMALINE.get(), 8));
				MissionsHelper.completeMission(entity, alpha);
				entity.m_6915_();
			}
		} else if (buttonID == 1) {
			MissionsHelper.cancelMission(entity);
			entity.m_6915_();
		}
	}

	// The items the running mission asks for, as the mission screens show them
	public static List<ItemStack> missionItems(Player player, AbstractAlphaOgre alpha) {
		// Only the over mission ID is read; ID 0 asks for 64 of one block and 8 of one item, and
		// any other ID gives an empty list, which the hand-in refuses.
		if (MissionsHelper.getOverMissionID(player) == 0)
			return List.of(new ItemStack(Blocks.f_50745_, 64), new ItemStack(Items.f_42415_, 8));
		return List.of();
	}

	// The progress the current-mission screen draws: the diamonds are ticked at 50, the planks at 100
	public static void updateProgress(Player player, AbstractAlphaOgre alpha) {
		List<ItemStack> items = missionItems(player, alpha);
		int progress = 0;
		// The second stack is checked first: holding only it gives 50, holding both gives 100, and
		// holding only the first or having an empty list gives 0.
		if (!items.isEmpty() && holds(player, items.get(1)))
			progress = holds(player, items.get(0)) ? 100 : 50;
		MissionsHelper.setProgressMission(player, progress);
	}

	private static boolean holds(Player player, ItemStack wanted) {
		// Compares the inventory's m_18947_ count for the item with the wanted size, so 70 against
		// 64 passes and 63 fails.
		return player.m_150109_().m_18947_(wanted.m_41720_()) >= wanted.m_41613_();
	}

	private static void take(Player player, ItemStack wanted) {
		// Walks slots from the first, shrinking each matching stack until the wanted count is
		// gone; for 64 with 40 in one slot and 30 in a later one, it takes 40 and then 24.
		int left = wanted.m_41613_();
		for (int i = 0; i < player.m_150109_().m_6643_() && left > 0; i++) {
			ItemStack held = player.m_150109_().m_8020_(i);
			if (held.m_150930_(wanted.m_41720_())) {
				int taken = Math.min(left, held.m_41613_());
				held.m_41774_(taken);
				left -= taken;
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OgreCraft.addNetworkMessage(CurrentMissionButton.class, CurrentMissionButton::buffer, CurrentMissionButton::new, CurrentMissionButton::handler);
	}
}
