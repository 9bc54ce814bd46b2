// Stand-in for Minecraft: HurtByTargetGoal, targets whoever hurt the mob (optionally calling nearby mobs of its kind).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
    private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_();
    private boolean alertSameType;
    private int timestamp;
    private final Class<?>[] toIgnoreDamage;
    @Nullable private Class<?>[] toIgnoreAlert;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        int ts = f_26135_.m_21213_();
        LivingEntity attacker = f_26135_.m_21188_();
        // This stub lacks the game's check that skips a player attacker when the universal anger
        // rule is on.
        if (ts == timestamp || attacker == null) return false;
        for (Class<?> c : toIgnoreDamage) if (c.isAssignableFrom(attacker.getClass())) return false;
        return m_26150_(attacker, HURT_BY_TARGETING);
    }

    /** m_26044_: also sets nearby mobs of its kind on the attacker (except the given classes) */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    public void m_8056_() {
        f_26135_.m_6710_(f_26135_.m_21188_());
        this.f_26137_ = f_26135_.m_5448_();
        this.timestamp = f_26135_.m_21213_();
        this.f_26138_ = 300;
        if (alertSameType) m_26047_();
        super.m_8056_();
    }

    /** m_26047_: calls nearby mobs of its kind */
    protected void m_26047_() {
        double range = m_7623_();
        for (Mob other : f_26135_.f_19853_.m_6443_(f_26135_.getClass(), f_26135_.m_20191_().m_82377_(range, 10.0D, range), e -> true)) {
            // This stub omits the game's checks that skip allies of the attacker and tamed mobs
            // with a different owner.
            if (other == f_26135_ || other.m_5448_() != null || f_26135_.m_21188_() == null) continue;
            boolean ignored = false;
            if (toIgnoreAlert != null) for (Class<?> c : toIgnoreAlert) if (other.getClass() == c) ignored = true;
            if (!ignored) m_5766_(other, f_26135_.m_21188_());
        }
    }

    /** m_5766_: sets another mob on the target */
    protected void m_5766_(Mob mob, LivingEntity target) { mob.m_6710_(target); }
}
