// Stand-in for Minecraft: ServerBossEvent, a boss bar shown to a set of server players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final List<ServerPlayer> players = new ArrayList<>();
    /**
     * Hiding only clears this flag; Minecraft also removes the bar from its players' screens.
     */
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    /** m_6543_: shows the bar to a player */
    public void m_6543_(ServerPlayer player) { if (!players.contains(player)) { players.add(player); player.bossBars.add(this); } }

    /** m_6539_: hides the bar from a player */
    public void m_6539_(ServerPlayer player) { players.remove(player); player.bossBars.remove(this); }

    /** m_7706_: hides the bar from everyone */
    public void m_7706_() { for (ServerPlayer p : players) p.bossBars.remove(this); players.clear(); }

    /** m_8321_: shows or hides the bar */
    public void m_8321_(boolean visible) { this.visible = visible; }

    /** m_8323_: shown */
    public boolean m_8323_() { return visible; }

    /** m_8324_: the players who see the bar */
    public Collection<ServerPlayer> m_8324_() { return Collections.unmodifiableList(players); }
}
