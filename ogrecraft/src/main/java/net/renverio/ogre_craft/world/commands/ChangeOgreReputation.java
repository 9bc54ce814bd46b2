/*
 * Registers the "ogrereputation change cave|over <value>" branch. Its two handlers pass an
 * unbounded integer straight to ConstantsReputation for the player running the command. The
 * constructor builds the whole tree at once. Each executes lambda reads the "value" argument and
 * calls the matching private handler, which gets the player from the source and reports back
 * through it. Other classes register the same root literal, and brigadier merges their branches
 * into one node.
 */
package net.renverio.ogre_craft.world.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.renverio.ogre_craft.helpers.ConstantsReputation;

public class ChangeOgreReputation
{
    public ChangeOgreReputation(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register(Commands.m_82127_("ogrereputation")
                .then(Commands.m_82127_("change")
                .requires((CommandSourceStack s) -> s.m_6761_(2))
                .then(Commands.m_82127_("cave").then(Commands.m_82129_("value", IntegerArgumentType.integer())
                .executes((context) -> {return this.changeCaveReputation(context.getSource(), IntegerArgumentType.getInteger(context, "value"));})))
                .then(Commands.m_82127_("over").then(Commands.m_82129_("value", IntegerArgumentType.integer())
                .executes((context) -> {return this.changeOverReputation(context.getSource(), IntegerArgumentType.getInteger(context, "value"));})))));

    }

    /**
     * The value itself is the command result, so "change cave -3" yields -3 even on the failure
     * path where the source is not a player.
     */
    private int changeCaveReputation(CommandSourceStack source, int value) throws CommandSyntaxException
    {
        ServerPlayer player = source.m_230896_();

        if(player != null)
        {
            ConstantsReputation.changeTotallyForPlayerCave(player, value);
            source.m_81354_(Component.m_237113_(player.m_7755_().getString() + " changed reputation of cave ogres: " + value), true);
        }
        else
            source.m_81352_(Component.m_237113_("There isn't a player"));

        return value;
    }

    private int changeOverReputation(CommandSourceStack source, int value) throws CommandSyntaxException
    {
        ServerPlayer player = source.m_230896_();

        if(player != null)
        {
            ConstantsReputation.changeTotallyForPlayerOver(player, value);
            source.m_81354_(Component.m_237113_(player.m_5446_().getString() + " changed reputation of over ogres: " + value), true);
        }
        else
            source.m_81352_(Component.m_237113_("There isn't a player"));

        return value;
    }
}
