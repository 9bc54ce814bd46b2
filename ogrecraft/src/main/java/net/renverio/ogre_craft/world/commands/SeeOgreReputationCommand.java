/*
 * Adds "ogrereputation check", which prints the caller's cave and over reputation values from the
 * player-variables capability as two chat lines. This branch sits beside the change and reset
 * branches that other classes put under the same root literal.
 */
package net.renverio.ogre_craft.world.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.renverio.ogre_craft.events.OgreCraftVariables;

public class SeeOgreReputationCommand
{
    public SeeOgreReputationCommand(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register((LiteralArgumentBuilder)Commands.m_82127_("ogrereputation")
                .then(Commands.m_82127_("check").requires(p -> p.m_6761_(0))
                .executes((command) -> {return this.checkReputation(command.getSource());})));
    }

    private int checkReputation(CommandSourceStack source) throws CommandSyntaxException
    {
        ServerPlayer player = source.m_230896_();

        if(player != null)
        {
            // With no capability attached, orElse supplies a new PlayerVariables, so its default
            // field values are shown rather than an error.
            player.m_213846_(Component.m_237113_("Cave Ogres Reputation: " + player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()).cave_reputation));
            player.m_213846_(Component.m_237113_("Over Ogres Reputation: " + player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()).over_reputation));
        }
        else
            source.m_81352_(Component.m_237113_("There isn't a player"));

        // Returns 1 even when the source is not a player and only the failure message is sent.
        return 1;
    }
}
