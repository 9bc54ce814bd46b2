// Stand-in for Minecraft: CubeListBuilder, collects the boxes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<Cube> cubes = new ArrayList<>();
    private int texU, texV;
    private boolean mirror;

    /** create */
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    /** texOffs: texture corner of the next boxes */
    public CubeListBuilder m_171514_(int u, int v) {
        texU = u;
        texV = v;
        return this;
    }

    /** mirror: mirror the texture of the next boxes */
    public CubeListBuilder m_171480_() { return m_171555_(true); }

    /** mirror(flag) */
    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    /** addBox: origin, size and growth of a box */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        cubes.add(new Cube(x, y, z, width, height, depth, texU, texV, mirror, deformation.grow));
        return this;
    }

    public List<Cube> getCubes() { return cubes; }

    /** one box */
    public record Cube(float x, float y, float z, float width, float height, float depth, int texU, int texV, boolean mirror, float grow) {
    }
}
