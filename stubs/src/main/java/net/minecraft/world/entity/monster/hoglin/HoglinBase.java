// Stand-in for Minecraft: HoglinBase, a mob that attacks by tossing its target up.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public interface HoglinBase {
    /** m_7575_: ticks of the attack animation left */
    int m_7575_();

    /** m_34642_: hits the target (less damage from babies) and throws it; true if hurt */
    static boolean m_34642_(LivingEntity attacker, LivingEntity target) {
        float damage = (float) attacker.m_21133_(Attributes.f_22281_);
        float dealt = !attacker.m_6162_() && (int) damage > 0 ? damage / 2.0F + attacker.m_217043_().m_188503_((int) damage) : damage;
        boolean hurt = target.m_6469_(attacker.f_19853_.m_269111_().m_269333_(attacker), dealt);
        if (hurt) {
            if (!attacker.m_6162_()) m_34645_(attacker, target);
        }
        return hurt;
    }

    /** m_34645_: throws the target up and away from the attacker */
    static void m_34645_(LivingEntity attacker, LivingEntity target) {
        double kb = attacker.m_21051_(Attributes.f_22282_) != null ? attacker.m_21133_(Attributes.f_22282_) : 0.0D;
        double resist = target.m_21133_(Attributes.f_22278_);
        double strength = kb - resist;
        if (strength <= 0.0D) return;
        double dx = target.m_20185_() - attacker.m_20185_(), dz = target.m_20189_() - attacker.m_20189_();
        float spread = (float) (attacker.m_217043_().m_188503_(21) - 10);
        double push = strength * (double) (attacker.m_217043_().m_188501_() * 0.5F + 0.2F);
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-4D) { dx = 1.0D; len = 1.0D; }
        double a = Math.atan2(dz, dx) + Math.toRadians(spread);
        target.m_5997_(Math.cos(a) * push, strength * (double) attacker.m_217043_().m_188501_() * 0.5D, Math.sin(a) * push);
        target.f_19812_ = true;
    }
}
