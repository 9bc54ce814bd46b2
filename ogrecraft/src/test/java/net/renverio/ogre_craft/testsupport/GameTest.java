/*
 * Gives each test the host, its server level and player, and resets the scene before every test.
 * clearScene sets every non-ground block to air, removes all entities except players and ticks
 * once. It then clears recorded effects and client particles and restores the player's inventory,
 * messages, mode, health, motion, position and mod data. After this reset every test starts with
 * both reputations and all mission state at their defaults.
 */
package net.renverio.ogre_craft.testsupport;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInHost;
import net.renverio.ogre_craft.events.OgreCraftVariables;

import org.junit.jupiter.api.BeforeEach;

/** The mod loaded once by the stand-in host, as the start command loads it; each test begins on a cleared scene. */
public abstract class GameTest {
    protected static final int GROUND = StandInHost.GROUND_Y;
    protected final StandInHost host = StandInHost.start();
    protected final ServerLevel level = host.getLevel();

    @BeforeEach
    void clearScene() {
        // The keys are copied first so blocks can change while the loop runs.
        for (BlockPos pos : new ArrayList<>(level.blocks().keySet()))
            if (pos.m_123342_() != GROUND)
                level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        // Players stay, so host.getPlayer() returns the same player in every test.
        for (Entity entity : new ArrayList<>(level.entities()))
            if (!(entity instanceof Player))
                entity.m_146870_();
        level.tick();
        level.effects.clear();
        Minecraft.m_91087_().f_91061_.getParticles().clear();
        ServerPlayer player = player();
        player.m_150109_().m_6211_();
        player.takeReceivedMessages();
        player.m_8127_();
        player.setCreative(false);
        player.m_20260_(false);
        player.m_21153_(player.m_21233_());
        player.m_20256_(Vec3.f_82478_);
        // The centre of the block just above the ground at the origin.
        player.m_6034_(0.5, GROUND + 1, 0.5);
        // Writing a fresh PlayerVariables and reading it back sets every field to its default.
        player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(data -> data.readNBT(new OgreCraftVariables.PlayerVariables().writeNBT()));
    }

    protected ServerPlayer player() {
        return host.getPlayer();
    }

    /** the position just above the ground */
    protected static BlockPos ground(int x, int z) {
        return new BlockPos(x, GROUND + 1, z);
    }
}
