// Stand-in for Minecraft: MoveTowardsTargetGoal, walks toward the target while it is within range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsTargetGoal extends Goal {
    private final PathfinderMob mob;
    @Nullable private LivingEntity target;
    private double wantedX, wantedY, wantedZ;
    private final double speedModifier;
    private final float within;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speed, float within) {
        this.mob = mob; this.speedModifier = speed; this.within = within;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        this.target = mob.m_5448_();
        if (target == null) return false;
        if (target.m_20280_(mob) > (double) (within * within)) return false;
        // This stub walks straight to the target's position, while the game's goal picks a random
        // spot toward the target and fails when none is found.
        wantedX = target.m_20185_(); wantedY = target.m_20186_(); wantedZ = target.m_20189_();
        return true;
    }

    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_() && target != null && target.m_6084_() && target.m_20280_(mob) < (double) (within * within);
    }

    public void m_8041_() { this.target = null; }

    public void m_8056_() { mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier); }
}
