// Stand-in for Minecraft: PlayerList, the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /** Host: a player joins. */
    public void add(ServerPlayer player) { players.add(player); }
}
