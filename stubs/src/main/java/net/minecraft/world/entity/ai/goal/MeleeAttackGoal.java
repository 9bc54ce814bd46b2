// Stand-in for Minecraft: MeleeAttackGoal, walks to the target and hits it when in reach, with a cooldown.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
        this.f_25540_ = mob; this.speedModifier = speed; this.followingTargetEvenIfNotSeen = followEvenIfNotSeen;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * Needs only a live target; Minecraft also needs a path to it or the target in reach.
     */
    public boolean m_8036_() {
        LivingEntity t = f_25540_.m_5448_();
        return t != null && t.m_6084_();
    }

    public boolean m_8045_() {
        LivingEntity t = f_25540_.m_5448_();
        if (t == null || !t.m_6084_()) return false;
        // Also continues within 16 blocks once the path is done, where Minecraft stops.
        if (!followingTargetEvenIfNotSeen) return !f_25540_.m_21573_().m_26571_() || f_25540_.m_20280_(t) < 256.0D;
        return !(t instanceof Player p && (p.m_5833_() || p.m_7500_()));
    }

    public void m_8056_() {
        f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speedModifier);
        f_25540_.m_21561_(true);
        this.ticksUntilNextPathRecalculation = 0;
        this.ticksUntilNextAttack = 0;
    }

    public void m_8041_() {
        LivingEntity t = f_25540_.m_5448_();
        if (t instanceof Player p && (p.m_5833_() || p.m_7500_())) f_25540_.m_6710_(null);
        f_25540_.m_21561_(false);
        f_25540_.m_21573_().m_26573_();
    }

    public boolean m_183429_() { return true; }

    public void m_8037_() {
        LivingEntity t = f_25540_.m_5448_();
        if (t == null) return;
        f_25540_.m_21563_().m_24960_(t, 30.0F, 30.0F);
        double d = f_25540_.m_20275_(t.m_20185_(), t.m_20186_(), t.m_20189_());
        // Repaths every 4 to 10 ticks with no sight check; Minecraft needs sight unless told to
        // follow unseen.
        if (--ticksUntilNextPathRecalculation <= 0) {
            ticksUntilNextPathRecalculation = 4 + f_25540_.m_217043_().m_188503_(7);
            f_25540_.m_21573_().m_5624_(t, speedModifier);
        }
        this.ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(t, d);
    }

    /** m_6739_: hits the target if in reach and ready */
    protected void m_6739_(LivingEntity target, double distSqr) {
        if (distSqr <= m_6639_(target) && ticksUntilNextAttack <= 0) {
            m_25563_();
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(target);
        }
    }

    /** m_25563_: restarts the attack cooldown */
    protected void m_25563_() { this.ticksUntilNextAttack = m_183277_(20); }

    /** m_25564_: ready to attack */
    protected boolean m_25564_() { return ticksUntilNextAttack <= 0; }

    /** m_25565_: ticks until ready */
    protected int m_25565_() { return ticksUntilNextAttack; }

    /** m_6639_: squared reach against the target */
    protected double m_6639_(LivingEntity target) { return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_(); }
}
