// Stand-in for Brigadier: CommandSyntaxException, a command that cannot be parsed or run, with where it failed.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private static final int CONTEXT_AMOUNT = 10;

    private final String rawMessage;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) { this(message, null, -1); }

    public CommandSyntaxException(String message, String input, int cursor) {
        // Stack traces are always off in this stub, and the message is a plain string with no
        // exception type, while Brigadier's exception carries a Message and its
        // CommandExceptionType.
        super(message, null, false, false);
        this.rawMessage = message;
        this.input = input;
        this.cursor = cursor;
    }

    /** the message with the place in the input it refers to: "...text<--[HERE]" */
    @Override
    public String getMessage() {
        String context = getContext();
        return context == null ? rawMessage : rawMessage + " at position " + cursor + ": " + context;
    }

    public String getRawMessage() { return rawMessage; }

    /** up to ten characters of input before the cursor, marked "<--[HERE]", or null without input */
    public String getContext() {
        if (input == null || cursor < 0) return null;
        int c = Math.min(input.length(), cursor);
        StringBuilder b = new StringBuilder();
        if (c > CONTEXT_AMOUNT) b.append("...");
        b.append(input, Math.max(0, c - CONTEXT_AMOUNT), c);
        b.append("<--[HERE]");
        return b.toString();
    }

    public int getCursor() { return cursor; }

    /** Brigadier's built-in errors. */
    public static final class BuiltIn {
        public static CommandSyntaxException at(String message, com.mojang.brigadier.StringReader reader) {
            return new CommandSyntaxException(message, reader.getString(), reader.getCursor());
        }

        public static String unknownCommand() { return "Unknown command"; }

        public static String unknownArgument() { return "Incorrect argument for command"; }

        public static String expectedSeparator() { return "Expected whitespace to end one argument, but found trailing data"; }

        public static String expectedInt() { return "Expected integer"; }

        public static String invalidInt(String value) { return "Invalid integer '" + value + "'"; }

        public static String integerTooLow(int found, int min) { return "Integer must not be less than " + min + ", found " + found; }

        public static String integerTooHigh(int found, int max) { return "Integer must not be more than " + max + ", found " + found; }

        private BuiltIn() {}
    }
}
