// Stand-in for Brigadier: CommandSyntaxException.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException {
}
