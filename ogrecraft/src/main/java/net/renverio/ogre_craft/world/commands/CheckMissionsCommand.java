/*
 * Adds the read-only "ogremission check" branch, which prints the caller's mission state from the
 * player-variables capability, one chat line per field. The constructor wires the literal to
 * checkMissions, which needs a player source and otherwise sends a failure message.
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

public class CheckMissionsCommand
{
    public CheckMissionsCommand(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register((LiteralArgumentBuilder)Commands.m_82127_("ogremission")
                .then(Commands.m_82127_("check").requires(p -> p.m_6761_(0))
                .executes((command) -> {return this.checkMissions(command.getSource());})));
    }

    private int checkMissions(CommandSourceStack source) throws CommandSyntaxException
    {
        ServerPlayer player = source.m_230896_();

        if(player != null)
        {
            // Each line looks the capability up again. When it is absent, orElse falls back to a
            // new PlayerVariables, so its defaults are printed instead of an error. That object is
            // built on every call, even when the capability is present.
            player.m_213846_(Component.m_237113_("Cave Ogres Mission: " + player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()).caveMissionID));
            player.m_213846_(Component.m_237113_("Over Ogres Mission: " + player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()).overMissionID));
            player.m_213846_(Component.m_237113_("Is doing mission: " + player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()).isDoingMission));
            player.m_213846_(Component.m_237113_("Mission Progress: " + player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()).missionProgress));
            player.m_213846_(Component.m_237113_("Ogre UUID: " + player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()).missionaryUUID));
        }
        else
            source.m_81352_(Component.m_237113_("There isn't a player"));

        // Returns 1 whether or not a player was found.
        return 1;
    }
}
