/*
 * Registers a per-player capability and its sync message on the mod bus. On the game bus it
 * attaches a provider to each Player, resends the values on login, respawn and dimension change,
 * and copies them from the old entity to the new one on clone. writeNBT and readNBT of
 * PlayerVariables are the one format used for saving, copying and the network message, so a new
 * field has to go into both to survive any of these paths.
 */
package net.renverio.ogre_craft.events;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.renverio.ogre_craft.OgreCraft;

// Reputation and mission state of each player: a capability saved with the player, kept on respawn and sent to its client
@Mod.EventBusSubscriber(modid = OgreCraft.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class OgreCraftVariables {
	/**
	 * Obtained from the manager by token; the provider's getCapability answers only when asked for
	 * this exact object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@SubscribeEvent
	public static void commonSetup(FMLCommonSetupEvent event) {
		OgreCraft.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber(modid = OgreCraft.MODID)
	public static class PlayerEventHandlers {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider, so get on any other entity falls back to a fresh
			// PlayerVariables that is attached to nothing.
			if (event.getObject() instanceof Player) {
				event.addCapability(new ResourceLocation(OgreCraft.MODID, "player_variables"), new PlayerVariablesProvider());
			}
		}

		/**
		 * syncPlayerVariables sends only when the entity is a ServerPlayer; for any other player
		 * object these handlers send nothing.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			get(event.getEntity()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			get(event.getEntity()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			get(event.getEntity()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// reviveCaps lets get reach the old entity's provider; without it the lookup may fall
			// through to the orElse default, and the new player would receive default values.
			event.getOriginal().reviveCaps();
			PlayerVariables original = get(event.getOriginal());
			PlayerVariables clone = get(event.getEntity());
			// Copying through a fresh tag gives the clone its own values rather than a shared
			// object.
			clone.readNBT(original.writeNBT());
			// The old entity's capabilities are invalidated again once the copy is done.
			event.getOriginal().invalidateCaps();
		}
	}

	private static PlayerVariables get(Entity entity) {
		// The orElse default is a new object on each call, so anything written to it is lost.
		return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out this one instance, so every get on the player reads
		 * and writes the object that serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// The cast assumes a CompoundTag, the kind serializeNBT produces.
			playerVariables.readNBT((CompoundTag) nbt);
		}
	}

	public static class PlayerVariables {
		public int over_reputation = 0;
		public int cave_reputation = 0;
		public int overMissionID = 0;
		public int caveMissionID = 0;
		public int missionProgress = 0;
		public boolean isDoingMission = false;
		/**
		 * The only field that may be null; writeNBT then leaves its key out, and readNBT restores
		 * null when m_128403_ finds no UUID under the key.
		 */
		public UUID missionaryUUID = null;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				OgreCraft.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128405_("over_reputation", over_reputation);
			nbt.m_128405_("cave_reputation", cave_reputation);
			nbt.m_128405_("overMissionID", overMissionID);
			nbt.m_128405_("caveMissionID", caveMissionID);
			nbt.m_128405_("missionProgress", missionProgress);
			nbt.m_128379_("isDoingMission", isDoingMission);
			if (missionaryUUID != null)
				nbt.m_128362_("missionaryUUID", missionaryUUID);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			over_reputation = nbt.m_128451_("over_reputation");
			cave_reputation = nbt.m_128451_("cave_reputation");
			overMissionID = nbt.m_128451_("overMissionID");
			caveMissionID = nbt.m_128451_("caveMissionID");
			missionProgress = nbt.m_128451_("missionProgress");
			isDoingMission = nbt.m_128471_("isDoingMission");
			missionaryUUID = nbt.m_128403_("missionaryUUID") ? nbt.m_128342_("missionaryUUID") : null;
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Both constructors fill data through readNBT, so a message holds its own copy and later
		 * changes to the player's values do not alter one already built.
		 */
		public final PlayerVariables data = new PlayerVariables();

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data.readNBT(data.writeNBT());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		// On the client the values land in the local player's capability
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The values are applied only when the receiving side is not the server; if the
				// local player has no provider, they go into get's throwaway default.
				if (!context.getDirection().getReceptionSide().isServer())
					get(Minecraft.m_91087_().f_91074_).readNBT(message.data.writeNBT());
			});
			// Set straight away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
