// Stand-in for Brigadier: CommandDispatcher.
package com.mojang.brigadier;

public class CommandDispatcher<T> {
}
