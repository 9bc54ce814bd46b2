// Stand-in for Minecraft: BlockPathTypes, what a block is to a walking mob, with its default cost (-1: never).
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED(-1.0F),
    OPEN(0.0F),
    WALKABLE(0.0F),
    LEAVES(-1.0F),
    FENCE(-1.0F),
    WATER(8.0F),
    LAVA(-1.0F),
    DOOR_OPEN(0.0F),
    DOOR_WOOD_CLOSED(-1.0F),
    POWDER_SNOW(-1.0F),
    DANGER_POWDER_SNOW(0.0F),
    /**
     * Cost -1 here; Minecraft's is 8.
     */
    DAMAGE_OTHER(-1.0F);

    private final float malus;

    BlockPathTypes(float malus) { this.malus = malus; }

    /** getMalus: the default cost of walking here */
    public float m_77124_() { return malus; }
}
