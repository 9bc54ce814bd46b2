// Stand-in for Minecraft: Goal, one thing a mob may do; the goal selector starts, ticks and stops it by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    /** the body parts a goal uses; two running goals never share one */
    public enum Flag { MOVE, LOOK, JUMP, TARGET }

    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** m_8036_: may start now */
    public abstract boolean m_8036_();

    /** m_8045_: may keep running (by default: as long as it may start) */
    public boolean m_8045_() { return m_8036_(); }

    /** m_6767_: a goal of better priority may take its flags */
    public boolean m_6767_() { return true; }

    /** m_8056_: starts */
    public void m_8056_() {}

    /** m_8041_: stops */
    public void m_8041_() {}

    /** m_183429_: wants a tick every game tick */
    public boolean m_183429_() { return false; }

    /** m_8037_: one tick while running */
    public void m_8037_() {}

    /** m_7021_: sets the flags it uses */
    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    /** m_7684_: the flags it uses */
    public EnumSet<Flag> m_7684_() { return flags; }

    /** m_186073_: a delay in ticks as counted by this goal (goals tick every game tick here) */
    protected int m_186073_(int ticks) { return ticks; }

    /** m_183277_: a delay in ticks as counted by goals (goals tick every game tick here) */
    protected static int m_183277_(int ticks) { return ticks; }

    @Override public String toString() { return getClass().getSimpleName(); }
}
