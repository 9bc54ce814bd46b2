// Stand-in for Minecraft: MinecraftServer, the game server: its level, players, commands and tick.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private int tickCount;

    public MinecraftServer(ServerLevel overworld) { this.overworld = overworld; }

    /** getPlayerList */
    public PlayerList m_6846_() { return playerList; }

    /** getCommands: the command dispatcher and runner */
    public Commands m_129892_() { return commands; }

    /** Host: one server tick: the level ticks its entities. */
    public void tick() {
        tickCount++;
        overworld.tick();
    }
}
