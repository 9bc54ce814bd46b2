// Stand-in for Minecraft: GoalUtils, checks on mobs used by goals.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;

public class GoalUtils {
    /** m_26894_: the mob walks on the ground (its navigation is a ground one) */
    public static boolean m_26894_(Mob mob) { return mob.m_21573_() instanceof GroundPathNavigation; }
}
