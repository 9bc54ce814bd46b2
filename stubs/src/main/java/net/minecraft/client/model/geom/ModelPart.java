// Stand-in for Minecraft: ModelPart, a baked part with its boxes, pose, visibility and named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.builders.CubeListBuilder;

public final class ModelPart {
    public final String name;
    public final List<CubeListBuilder.Cube> cubes;
    private final Map<String, ModelPart> children;
    public float x, y, z, xRot, yRot, zRot;
    public boolean visible = true;

    public ModelPart(String name, List<CubeListBuilder.Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.name = name;
        this.cubes = List.copyOf(cubes);
        this.children = children;
        this.x = pose.x; this.y = pose.y; this.z = pose.z;
        this.xRot = pose.xRot; this.yRot = pose.yRot; this.zRot = pose.zRot;
    }

    /** getChild: the named child part (it must exist) */
    public ModelPart m_171324_(String childName) {
        ModelPart child = children.get(childName);
        if (child == null) throw new NoSuchElementException("Can't find part " + childName);
        return child;
    }

    public Map<String, ModelPart> getChildren() { return children; }

    /** render: draws this part (its name is recorded in the buffer) and its children, if visible */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!visible) return;
        poseStack.m_85836_();
        poseStack.m_252880_(x / 16f, y / 16f, z / 16f);
        if (!cubes.isEmpty()) buffer.draw(name);
        buffer.cubesDrawn += cubes.size();
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}
