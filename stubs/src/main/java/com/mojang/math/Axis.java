// Stand-in for Minecraft: Axis, the positive X/Y/Z axes that make rotations.
package com.mojang.math;

import org.joml.Quaternionf;

public final class Axis {
    /** positive X axis */
    public static final Axis f_252529_ = new Axis(1, 0, 0);
    /** positive Y axis */
    public static final Axis f_252436_ = new Axis(0, 1, 0);
    /** positive Z axis */
    public static final Axis f_252403_ = new Axis(0, 0, 1);

    private final float x, y, z;

    private Axis(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** rotationDegrees: a rotation about this axis */
    public Quaternionf m_252977_(float degrees) {
        return new Quaternionf().rotateAxis((float) Math.toRadians(degrees), x, y, z);
    }
}
