// Stand-in for Brigadier: IntegerArgumentType.
package com.mojang.brigadier.arguments;

public class IntegerArgumentType {
}
