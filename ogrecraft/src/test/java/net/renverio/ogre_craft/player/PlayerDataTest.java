/*
 * Checks the per-player PlayerVariables capability. Values set by command and by hand must reach
 * the client player after syncPlayerVariables, survive a save into a CompoundTag and a load into a
 * fresh ServerPlayer, carry over to the respawned player and be sent again on a dimension change.
 * assertState compares all seven fields as one string, so a failure shows every value at once. The
 * second test checks that a sync reaches only the player it belongs to.
 */
package net.renverio.ogre_craft.player;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.renverio.ogre_craft.events.OgreCraftVariables;
import net.renverio.ogre_craft.events.OgreCraftVariables.PlayerVariables;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.testsupport.GameTest;
import org.junit.jupiter.api.Test;

// Reputation and mission state per player, saved with the player, kept on respawn, sent to the client
class PlayerDataTest extends GameTest {
    /**
     * A fixed UUID lets assertState compare the missionary field as text.
     */
    private static final UUID OGRE = UUID.fromString("00000000-0000-0000-0000-00000000002a");

    private static PlayerVariables data(Player player) {
        // Null when the capability is absent; callers then fail on the first field they read.
        return player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    private static void assertState(Player player) {
        PlayerVariables d = data(player);
        // The expected text joins over and cave reputation, over and cave mission ids, progress,
        // the doing-mission flag and the UUID; the player's toString labels the failure.
        assertEquals("12 -3 4 7 2 true " + OGRE, d.over_reputation + " " + d.cave_reputation + " " + d.overMissionID + " "
                + d.caveMissionID + " " + d.missionProgress + " " + d.isDoingMission + " " + d.missionaryUUID, player.toString());
    }

    @Test
    void theValuesSurviveSavingRespawningAndReachTheClient() {
        host.command("ogrereputation change over 12");
        host.command("ogrereputation change cave -3");
        host.command("ogremission change over 4");
        host.command("ogremission change cave 7");
        PlayerVariables d = data(player());
        d.missionProgress = 2;
        d.isDoingMission = true;
        d.missionaryUUID = OGRE;
        d.syncPlayerVariables(player());
        // Read on the client player, so this shows the sync carried every field.
        assertState(Minecraft.m_91087_().f_91074_);

        CompoundTag saved = player().m_20240_(new CompoundTag());
        ServerPlayer loaded = new ServerPlayer(level, "Dev");
        // A new player starts at 0, so the 12 checked after loading can only come from the saved
        // tag.
        assertEquals(0, data(loaded).over_reputation);
        loaded.m_20258_(saved);
        assertState(loaded);

        // The client copy is zeroed first, so the client check after respawn passes only if the
        // server sends the values again.
        data(Minecraft.m_91087_().f_91074_).over_reputation = 0;
        ServerPlayer old = player();
        ServerPlayer respawned = host.respawn();
        assertNotSame(old, respawned);
        assertState(respawned);
        assertState(Minecraft.m_91087_().f_91074_);
        // After respawn the old player no longer has the capability, so its values cannot be read
        // from it.
        assertFalse(old.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());

        // another dimension makes a new client player, with default values until the server sends them
        data(Minecraft.m_91087_().f_91074_).readNBT(new PlayerVariables().writeNBT());
        // The event is posted by hand; the client check passes only if its handler sends the
        // values again.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(respawned));
        assertState(Minecraft.m_91087_().f_91074_);
    }

    @Test
    void anotherPlayersValuesGoToThatPlayerOnly() {
        // The main player is synced first, so the client holds its zero values before the other
        // player changes.
        data(player()).syncPlayerVariables(player());
        ServerPlayer other = new ServerPlayer(level, "Alex");
        ConstantsReputation.changeTotallyForPlayerOver(other, 30);
        assertEquals(30, data(other).over_reputation);
        // The other player's 30 stays with that player; the client player, who belongs to the main
        // player, keeps 0.
        assertEquals(0, data(Minecraft.m_91087_().f_91074_).over_reputation);
    }
}
