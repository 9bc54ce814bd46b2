// Stand-in for Minecraft: CommandSourceStack, who runs a command (player, level, permission level) and where its replies go.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    /** A reply sent to the source: a success or a failure message. */
    public record Reply(Component message, boolean failure) {
        @Override
        public String toString() { return (failure ? "[failure] " : "") + message.getString(); }
    }

    private final ServerPlayer player;
    private final ServerLevel level;
    private final MinecraftServer server;
    private final int permissionLevel;
    private final List<Reply> replies = new ArrayList<>();

    /** Host: a source for the player (null for the server console) in the level, with the permission level (4 for an operator). */
    public CommandSourceStack(MinecraftServer server, ServerLevel level, ServerPlayer player, int permissionLevel) {
        this.server = server;
        this.level = level;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    /** getPlayer: the player running the command, or null */
    public ServerPlayer m_230896_() { return player; }

    /** hasPermission: whether the source's permission level is at least the given one */
    public boolean m_6761_(int level) { return permissionLevel >= level; }

    /** sendSuccess: a reply to the source (broadcast to operators when allowLogging) */
    public void m_81354_(Component message, boolean allowLogging) { replies.add(new Reply(message, false)); }

    /** sendFailure: an error reply to the source */
    public void m_81352_(Component message) { replies.add(new Reply(message, true)); }

    /** Host: takes and forgets the replies so far. */
    public List<Reply> takeReplies() {
        List<Reply> r = new ArrayList<>(replies);
        replies.clear();
        return r;
    }
}
