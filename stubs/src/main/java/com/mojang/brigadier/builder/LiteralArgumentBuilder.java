// Stand-in for Brigadier: LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder {
}
