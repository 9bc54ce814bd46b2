// Stand-in for Brigadier: CommandDispatcher, the command tree: registers commands, parses a line against the tree and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.CommandSyntaxException.BuiltIn;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.*;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** Adds the command to the tree, merging it with a command of the same name. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() { return root; }

    /** The outcome of parsing: how far the input matched, the command found, the arguments read, and the errors met. */
    private static final class Parse<S> {
        final StringReader reader;
        final Map<String, Object> arguments;
        final Command<S> command;
        final int matchedNodes;
        final Map<CommandNode<S>, CommandSyntaxException> errors;

        Parse(StringReader reader, Map<String, Object> arguments, Command<S> command, int matchedNodes, Map<CommandNode<S>, CommandSyntaxException> errors) {
            this.reader = reader;
            this.arguments = arguments;
            this.command = command;
            this.matchedNodes = matchedNodes;
            this.errors = errors;
        }
    }

    /** Parses the line as the source and runs the command it reaches; returns the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Parse<S> parse = parseNodes(root, reader, new LinkedHashMap<>(), null, 0, source);
        if (parse.reader.canRead()) {
            if (parse.errors.size() == 1) throw parse.errors.values().iterator().next();
            if (parse.matchedNodes == 0) throw BuiltIn.at(BuiltIn.unknownCommand(), parse.reader);
            throw BuiltIn.at(BuiltIn.unknownArgument(), parse.reader);
        }
        if (parse.command == null) throw BuiltIn.at(BuiltIn.unknownCommand(), parse.reader);
        return parse.command.run(new CommandContext<>(source, input, parse.arguments));
    }

    /**
     * Unlike Brigadier, this stub follows no redirects or forks and keeps no command context with
     * node ranges; it only descends into a node's own children, and execute runs just the one
     * command it reaches, with no result callbacks.
     */
    private Parse<S> parseNodes(CommandNode<S> node, StringReader original, Map<String, Object> arguments, Command<S> command, int depth, S source) {
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        List<Parse<S>> potentials = new ArrayList<>();
        int cursor = original.getCursor();
        for (CommandNode<S> child : node.getRelevantNodes(original)) {
            if (!child.canUse(source)) continue;
            StringReader reader = new StringReader(original);
            Map<String, Object> args = new LinkedHashMap<>(arguments);
            try {
                child.parse(reader, args);
                if (reader.canRead() && reader.peek() != ' ') throw BuiltIn.at(BuiltIn.expectedSeparator(), reader);
            } catch (CommandSyntaxException e) {
                errors.put(child, e);
                continue;
            }
            if (reader.canRead(2)) {
                reader.skip();
                potentials.add(parseNodes(child, reader, args, child.getCommand(), depth + 1, source));
            } else {
                potentials.add(new Parse<>(reader, args, child.getCommand(), depth + 1, Map.of()));
            }
        }
        if (!potentials.isEmpty()) {
            potentials.sort((a, b) -> {
                if (!a.reader.canRead() && b.reader.canRead()) return -1;
                if (a.reader.canRead() && !b.reader.canRead()) return 1;
                if (a.errors.isEmpty() && !b.errors.isEmpty()) return -1;
                if (!a.errors.isEmpty() && b.errors.isEmpty()) return 1;
                return 0;
            });
            return potentials.get(0);
        }
        StringReader at = new StringReader(original);
        at.setCursor(cursor);
        return new Parse<>(at, arguments, command, depth, errors);
    }
}
