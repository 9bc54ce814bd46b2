/*
 * Registers "ogremission change cave|over <value>", which lets a permitted caller set the player's
 * mission ID for one ogre kind and then cancel the mission in progress through MissionsHelper.
 * CheckMissionsCommand registers the same root literal, and brigadier merges the check and change
 * branches under it. Both handlers share one shape: get the player, write the ID, cancel, report.
 */
package net.renverio.ogre_craft.world.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.renverio.ogre_craft.helpers.MissionsHelper;

public class MissionsCommand
{
    public MissionsCommand(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register(Commands.m_82127_("ogremission")
                .then(Commands.m_82127_("change")
                .requires((CommandSourceStack s) -> s.m_6761_(2))
                .then(Commands.m_82127_("cave").then(Commands.m_82129_("value", IntegerArgumentType.integer(0, 10))
                .executes((context) -> {return this.changeCaveMission(context.getSource(), IntegerArgumentType.getInteger(context, "value"));})))
                .then(Commands.m_82127_("over").then(Commands.m_82129_("value", IntegerArgumentType.integer(0, 10))
                .executes((context) -> {return this.changeOverMission(context.getSource(), IntegerArgumentType.getInteger(context, "value"));})))));

    }

    private int changeCaveMission(CommandSourceStack source, int value) throws CommandSyntaxException
    {
        ServerPlayer player = source.m_230896_();

        if(player != null)
        {
            // The ID is written first and the cancel follows. Swapping the two calls would change
            // the state cancelMission starts from.
            MissionsHelper.setCaveMissionID(player, value);
            MissionsHelper.cancelMission(player);
            source.m_81354_(Component.m_237113_(player.m_7755_().getString() + " changed his mission id and canceled his mission for cave ogres: " + value), true);
        }
        else
            source.m_81352_(Component.m_237113_("There isn't a player"));

        // As with the reputation commands, the chosen ID is returned as the result, so "change
        // cave 0" yields 0.
        return value;
    }

    private int changeOverMission(CommandSourceStack source, int value) throws CommandSyntaxException
    {
        ServerPlayer player = source.m_230896_();

        if(player != null)
        {
            MissionsHelper.setOverMissionID(player, value);
            MissionsHelper.cancelMission(player);
            source.m_81354_(Component.m_237113_(player.m_5446_().getString() + " changed his mission id and canceled his mission for over ogres: " + value), true);
        }
        else
            source.m_81352_(Component.m_237113_("There isn't a player"));

        return value;
    }
}
