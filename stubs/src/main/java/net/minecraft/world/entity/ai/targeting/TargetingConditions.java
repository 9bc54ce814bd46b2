// Stand-in for Minecraft: TargetingConditions, tests whether one entity may target another (range, sight, selector).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    /** f_26872_: the default conditions (for combat) */
    public static final TargetingConditions f_26872_ = m_148352_();

    private final boolean isCombat;
    private double range = -1.0D;
    private boolean checkLineOfSight = true;
    @Nullable private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }

    /** m_148352_: conditions for attacking */
    public static TargetingConditions m_148352_() { return new TargetingConditions(true); }

    /** m_148353_: conditions for non-combat looking */
    public static TargetingConditions m_148353_() { return new TargetingConditions(false); }

    /** m_26883_: maximum distance (negative: any) */
    public TargetingConditions m_26883_(double range) { this.range = range; return this; }

    /** m_148355_: does not need line of sight */
    public TargetingConditions m_148355_() { this.checkLineOfSight = false; return this; }

    /** m_26888_: an extra test of the target */
    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) { this.selector = selector; return this; }

    /** m_26885_: the looker (may be null) may target the target */
    public boolean m_26885_(@Nullable LivingEntity looker, LivingEntity target) {
        if (looker == target) return false;
        if (!target.m_6084_() || target.m_5833_()) return false;
        if (selector != null && !selector.test(target)) return false;
        if (looker == null) return !isCombat || target.m_6087_();
        if (isCombat && (!looker.m_6779_(target) || looker.m_20365_(target))) return false;
        if (range > 0.0D && looker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > range * range) return false;
        if (checkLineOfSight && looker instanceof Mob mob && !mob.m_142582_(target)) return false;
        return true;
    }
}
