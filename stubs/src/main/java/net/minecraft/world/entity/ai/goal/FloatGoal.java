// Stand-in for Minecraft: FloatGoal, keeps a mob swimming up in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    /**
     * Minecraft also lets navigation float.
     */
    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
    }

    public boolean m_8036_() { return mob.m_20072_() || mob.m_20077_(); }

    public boolean m_183429_() { return true; }

    public void m_8037_() {
        if (mob.m_217043_().m_188501_() < 0.8F) mob.m_21569_().m_24901_();
    }
}
