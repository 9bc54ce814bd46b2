// Stand-in for Minecraft: ResetUniversalAngerTargetGoal, a neutral mob forgets its anger when the player that angered it dies or when told.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.GameRules;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;
    private final boolean alertOthersOfSameType;
    private int lastHurtByPlayerTimestamp;

    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {
        this.mob = mob;
        this.alertOthersOfSameType = alertOthersOfSameType;
    }

    public boolean m_8036_() {
        return mob.f_19853_.m_46469_().m_46207_(GameRules.f_46128_) && mob.m_21188_() instanceof net.minecraft.world.entity.player.Player && mob.m_21213_() > lastHurtByPlayerTimestamp;
    }

    public void m_8056_() {
        this.lastHurtByPlayerTimestamp = mob.m_21213_();
        mob.m_21662_();
    }
}
