/*
 * Registers "ogrereputation reset over", which resets only the caller's over ogre reputation
 * through ConstantsReputation. It adds the over leaf to the reset literal that the both and cave
 * reset classes also register under the same root.
 */
package net.renverio.ogre_craft.world.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.renverio.ogre_craft.helpers.ConstantsReputation;

public class ResetOverOgreReputation
{
    public ResetOverOgreReputation(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register((LiteralArgumentBuilder)Commands.m_82127_("ogrereputation")
                .then(Commands.m_82127_("reset").requires(p -> p.m_6761_(2))
                .then(Commands.m_82127_("over").executes((command) -> {return this.resetReputation(command.getSource());}))));
    }

    private int resetReputation(CommandSourceStack source) throws CommandSyntaxException
    {
        ServerPlayer player = source.m_230896_();

        // The null test comes first, so the check with 1 is only called on an actual player.
        // Either condition failing gives the same failure text.
        if(player != null && player.m_20310_(1))
        {
            // 0 selects the over ogres
            ConstantsReputation.resetForPlayer(player, 0);
            source.m_81354_(Component.m_237113_(player.m_5446_().getString() + " reset his reputation for over ogres"), true);
        }
        else
        {
            source.m_81352_(Component.m_237113_("There isn't a player or doesn't have permissions"));
        }

        // Returns 1 on success and failure alike.
        return 1;
    }
}
