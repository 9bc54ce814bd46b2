// Stand-in for Minecraft: NodeEvaluator, tells a path finder what each block is to the mob.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.level.BlockGetter;

public abstract class NodeEvaluator {
    /** getBlockPathType: what the block at x/y/z is to the mob */
    public abstract BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z);
}
