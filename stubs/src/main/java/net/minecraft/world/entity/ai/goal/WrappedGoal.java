// Stand-in for Minecraft: WrappedGoal, a goal with its priority and running state inside a goal selector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean isRunning;

    public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

    /** m_26002_: a goal of better (lower) priority may replace it */
    public boolean m_26002_(WrappedGoal other) { return m_6767_() && other.m_26012_() < m_26012_(); }

    public boolean m_8036_() { return goal.m_8036_(); }

    public boolean m_8045_() { return goal.m_8045_(); }

    public boolean m_6767_() { return goal.m_6767_(); }

    public void m_8056_() {
        if (!isRunning) { isRunning = true; goal.m_8056_(); }
    }

    public void m_8041_() {
        if (isRunning) { isRunning = false; goal.m_8041_(); }
    }

    public boolean m_183429_() { return goal.m_183429_(); }

    public void m_8037_() { goal.m_8037_(); }

    public void m_7021_(EnumSet<Flag> flags) { goal.m_7021_(flags); }

    public EnumSet<Flag> m_7684_() { return goal.m_7684_(); }

    /** m_7620_: running */
    public boolean m_7620_() { return isRunning; }

    /** m_26012_: priority (lower runs first) */
    public int m_26012_() { return priority; }

    /** m_26015_: the goal */
    public Goal m_26015_() { return goal; }

    @Override public boolean equals(Object o) { return o instanceof WrappedGoal w && w.goal.equals(goal); }

    @Override public int hashCode() { return goal.hashCode(); }

    @Override public String toString() { return priority + ":" + goal; }
}
