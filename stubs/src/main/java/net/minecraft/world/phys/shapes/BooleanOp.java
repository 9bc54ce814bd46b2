// Stand-in for Minecraft: BooleanOp, how two shapes are combined.
package net.minecraft.world.phys.shapes;

public class BooleanOp {
    /** OR: the union */
    public static final BooleanOp f_82695_ = new BooleanOp("or");
    /** AND: the overlap */
    public static final BooleanOp AND = new BooleanOp("and");
    /** ONLY_FIRST: the first shape (kept whole here) */
    public static final BooleanOp ONLY_FIRST = new BooleanOp("only_first");

    private final String name;

    private BooleanOp(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
