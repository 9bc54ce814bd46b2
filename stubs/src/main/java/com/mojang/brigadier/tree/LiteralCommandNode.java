// Stand-in for Brigadier: LiteralCommandNode, a fixed word of a command.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.literal = literal;
    }

    public String getName() { return literal; }

    /**
     * Reads an unquoted word, where Brigadier matches exact characters followed by a space or the
     * end.
     */
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (!reader.readUnquotedWord().equals(literal)) {
            reader.setCursor(start);
            throw CommandSyntaxException.BuiltIn.at("Expected literal " + literal, reader);
        }
    }
}
