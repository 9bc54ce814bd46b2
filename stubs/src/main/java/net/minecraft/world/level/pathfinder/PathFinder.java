// Stand-in for Minecraft: PathFinder, holds the node evaluator a navigation uses (no path search here: paths are straight).
package net.minecraft.world.level.pathfinder;

public class PathFinder {
    private final NodeEvaluator nodeEvaluator;
    private final int maxVisitedNodes;

    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
        this.nodeEvaluator = nodeEvaluator;
        this.maxVisitedNodes = maxVisitedNodes;
    }

    /** Host: the evaluator. */
    public NodeEvaluator nodeEvaluator() { return nodeEvaluator; }

    /** Host: the search limit it was made with. */
    public int maxVisitedNodes() { return maxVisitedNodes; }
}
