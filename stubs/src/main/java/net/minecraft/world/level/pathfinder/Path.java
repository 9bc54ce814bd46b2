// Stand-in for Minecraft: Path, the way a navigation walks: here one straight step to the target.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
    private final BlockPos target;
    private final float distToTarget;
    private final boolean reached;
    private int nextNodeIndex;

    /** a straight path to the target, distToTarget long; reached: whether it gets there */
    public Path(BlockPos target, float distToTarget, boolean reached) {
        this.target = target;
        this.distToTarget = distToTarget;
        this.reached = reached;
    }

    /** canReach: the path ends at the target */
    public boolean m_77403_() { return reached; }

    /** getDistToTarget */
    public float m_77407_() { return distToTarget; }

    /** getTarget */
    public BlockPos m_77406_() { return target; }

    /** getNodeCount: one node, the target */
    public int m_77398_() { return 1; }

    /** advance: the next node was reached */
    public void m_77374_() { nextNodeIndex++; }

    /** isDone: every node walked */
    public boolean m_77392_() { return nextNodeIndex >= m_77398_(); }
}
