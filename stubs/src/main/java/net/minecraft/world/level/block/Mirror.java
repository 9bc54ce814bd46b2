// Stand-in for Minecraft: Mirror, how a structure is mirrored.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** getRotation: the rotation that mirrors a facing */
    public Rotation m_54846_(Direction facing) {
        Direction.Axis axis = facing.m_122434_();
        return (this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X)
                ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    /** mirror: the mirrored side */
    public Direction m_54848_(Direction facing) {
        if (this == FRONT_BACK && facing.m_122434_() == Direction.Axis.X) return facing.m_122424_();
        if (this == LEFT_RIGHT && facing.m_122434_() == Direction.Axis.Z) return facing.m_122424_();
        return facing;
    }
}
