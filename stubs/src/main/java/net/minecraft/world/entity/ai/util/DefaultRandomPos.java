// Stand-in for Minecraft: DefaultRandomPos, random walk targets near a mob (standing spots on the ground).
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /** m_148403_: a random standing spot within the horizontal and vertical ranges */
    @Nullable
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        return RandomPos.find(mob, horizontal, vertical, null, true);
    }

    /** m_148407_: a random standing spot roughly away from a point (getPosAway) */
    @Nullable
    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
        return RandomPos.find(mob, horizontal, vertical, mob.m_20182_().m_82546_(awayFrom), true);
    }
}
