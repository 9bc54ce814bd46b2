// Stand-in for Minecraft: LandRandomPos, random walk targets on land near a mob.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    /** m_148488_: a random spot on land within the ranges */
    @Nullable
    public static Vec3 m_148488_(PathfinderMob mob, int horizontal, int vertical) {
        return RandomPos.find(mob, horizontal, vertical, null, true);
    }
}
