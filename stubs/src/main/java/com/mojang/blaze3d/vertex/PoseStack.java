// Stand-in for Minecraft: PoseStack, a stack of transforms (JOML matrices) that also keeps the scale applied so far.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose(new Matrix4f(), new Vector3f(1, 1, 1))); }

    /** pushPose: save the current transform */
    public void m_85836_() {
        Pose top = poses.peek();
        poses.push(new Pose(new Matrix4f(top.pose), new Vector3f(top.scale)));
    }

    /** popPose: back to the saved transform */
    public void m_85849_() {
        if (poses.size() == 1) throw new IllegalStateException("pose stack underflow");
        poses.pop();
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        Pose top = poses.peek();
        top.pose.scale(x, y, z);
        top.scale.mul(x, y, z);
    }

    /** translate (doubles) */
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }

    /** translate (floats) */
    public void m_252880_(float x, float y, float z) { poses.peek().pose.translate(x, y, z); }

    /** mulPose: rotate */
    public void m_252781_(Quaternionf rotation) { poses.peek().pose.rotate(rotation); }

    /** the current transform */
    public Pose last() { return poses.peek(); }

    /** one entry: the matrix and the product of all scales applied in it */
    public static final class Pose {
        public final Matrix4f pose;
        public final Vector3f scale;

        Pose(Matrix4f pose, Vector3f scale) {
            this.pose = pose;
            this.scale = scale;
        }
    }
}
