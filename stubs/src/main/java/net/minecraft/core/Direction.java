// Stand-in for Minecraft: Direction, the six sides of a block.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN("down", 0, -1, 0),
    UP("up", 0, 1, 0),
    NORTH("north", 0, 0, -1),
    SOUTH("south", 0, 0, 1),
    WEST("west", -1, 0, 0),
    EAST("east", 1, 0, 0);

    private final String name;
    private final int dx, dy, dz;

    Direction(String name, int dx, int dy, int dz) {
        this.name = name;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** getStepX */
    public int m_122429_() { return dx; }

    /** getStepY */
    public int m_122430_() { return dy; }

    /** getStepZ */
    public int m_122431_() { return dz; }

    /** getAxis */
    public Direction.Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

    /** getOpposite */
    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** getClockWise: turned a quarter right, seen from above */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            // UP and DOWN come back unchanged in this stub, unlike Minecraft, which throws
            // IllegalStateException for them.
            default -> this;
        };
    }

    /** getCounterClockWise: turned a quarter left, seen from above */
    public Direction m_122428_() { return m_122427_().m_122427_().m_122427_(); }

    /** getSerializedName */
    public String m_7912_() { return name; }

    @Override
    public String toString() { return name; }

    /** The three axes. */
    public enum Axis implements StringRepresentable {
        X("x"), Y("y"), Z("z");

        private final String name;

        Axis(String name) { this.name = name; }

        /** getSerializedName */
        public String m_7912_() { return name; }

        @Override
        public String toString() { return name; }
    }
}
