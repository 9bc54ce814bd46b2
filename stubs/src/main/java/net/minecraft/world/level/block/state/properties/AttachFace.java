// Stand-in for Minecraft: AttachFace, what a button is fixed to.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum AttachFace implements StringRepresentable {
    FLOOR("floor"), WALL("wall"), CEILING("ceiling");

    private final String name;

    AttachFace(String name) { this.name = name; }

    /** getSerializedName */
    public String m_7912_() { return name; }

    @Override
    public String toString() { return name; }
}
