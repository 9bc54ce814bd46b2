// Stand-in for Minecraft: JumpControl, makes a mob jump on the next tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
    private final Mob mob;
    protected boolean f_24897_;

    public JumpControl(Mob mob) { this.mob = mob; }

    /** m_24901_: jump on the next tick */
    public void m_24901_() { this.f_24897_ = true; }

    /** m_8124_: one tick: passes the jump wish to the mob */
    public void m_8124_() {
        mob.m_6862_(f_24897_);
        this.f_24897_ = false;
    }
}
