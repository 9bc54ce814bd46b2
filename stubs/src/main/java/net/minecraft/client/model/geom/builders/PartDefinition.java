// Stand-in for Minecraft: PartDefinition, a part of a mesh: its boxes, pose and named children.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    public final String name;
    private final List<CubeListBuilder.Cube> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(String name, List<CubeListBuilder.Cube> cubes, PartPose pose) {
        this.name = name;
        this.cubes = cubes;
        this.pose = pose;
    }

    /** addOrReplaceChild */
    public PartDefinition m_171599_(String childName, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(childName, List.copyOf(cubes.getCubes()), pose);
        // Replacing a child with this name here drops the old child's own children, unlike
        // Minecraft, which moves them onto the new child.
        children.put(childName, child);
        return child;
    }

    public Map<String, PartDefinition> getChildren() { return children; }

    public ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((n, c) -> baked.put(n, c.bake()));
        return new ModelPart(name, cubes, baked, pose);
    }
}
