/*
 * Wraps MoveTowardsTargetGoal so that m_8036_ also requires the mob's m_20159_() to be false.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;

public class OgreMoveTowardsTargetGoal extends MoveTowardsTargetGoal {
    public PathfinderMob f_25638_;
    public OgreMoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        super(mob, speedModifier, within);
        // The mob is kept in this class's own field so the override can query it.
        f_25638_ = mob;
    }

    @Override
    public boolean m_8036_()
    {
        return super.m_8036_() && !this.f_25638_.m_20159_();
    }
}
