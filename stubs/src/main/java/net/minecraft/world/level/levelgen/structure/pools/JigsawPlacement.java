// Stand-in for Minecraft: JigsawPlacement.
package net.minecraft.world.level.levelgen.structure.pools;

public class JigsawPlacement {
}
