// Stand-in for Minecraft: GoalSelector, runs a mob's goals: stops those that may not continue, starts those that may by priority and free flags, ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        public boolean m_8036_() { return false; }
    }) {
        public boolean m_7620_() { return false; }
    };

    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public GoalSelector() {}

    /** m_25352_: adds a goal with a priority (lower runs first) */
    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    /** m_25373_: one tick of the selector */
    public void m_25373_() {
        for (WrappedGoal w : new ArrayList<>(availableGoals)) {
            if (w.m_7620_() && (goalContainsAnyFlags(w, disabledFlags) || !w.m_8045_())) w.m_8041_();
        }
        lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
        for (WrappedGoal w : sortedGoals()) {
            if (!w.m_7620_() && !goalContainsAnyFlags(w, disabledFlags) && goalCanBeReplacedForAllFlags(w) && w.m_8036_()) {
                for (Goal.Flag flag : w.m_7684_()) {
                    WrappedGoal old = lockedFlags.getOrDefault(flag, NO_GOAL);
                    old.m_8041_();
                    lockedFlags.put(flag, w);
                }
                w.m_8056_();
            }
        }
        m_186081_(true);
    }

    /** m_186081_: ticks the running goals */
    public void m_186081_(boolean all) {
        for (WrappedGoal w : new ArrayList<>(availableGoals)) {
            if (w.m_7620_() && (all || w.m_183429_())) w.m_8037_();
        }
    }

    private List<WrappedGoal> sortedGoals() {
        List<WrappedGoal> list = new ArrayList<>(availableGoals);
        list.sort((a, b) -> Integer.compare(a.m_26012_(), b.m_26012_()));
        return list;
    }

    private static boolean goalContainsAnyFlags(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
        for (Goal.Flag f : goal.m_7684_()) if (flags.contains(f)) return true;
        return false;
    }

    private boolean goalCanBeReplacedForAllFlags(WrappedGoal goal) {
        for (Goal.Flag f : goal.m_7684_()) {
            if (!lockedFlags.getOrDefault(f, NO_GOAL).m_26002_(goal)) return false;
        }
        return true;
    }

    /** m_148105_: every goal */
    public Set<WrappedGoal> m_148105_() { return availableGoals; }

    /** m_25386_: the running goals */
    public Stream<WrappedGoal> m_25386_() { return new ArrayList<>(availableGoals).stream().filter(WrappedGoal::m_7620_); }

    /** m_25355_: no goal may use the flag */
    public void m_25355_(Goal.Flag flag) { disabledFlags.add(flag); }

    /** m_25374_: goals may use the flag again */
    public void m_25374_(Goal.Flag flag) { disabledFlags.remove(flag); }

    /** m_25360_: allows or forbids a flag */
    public void m_25360_(Goal.Flag flag, boolean enabled) {
        if (enabled) m_25374_(flag); else m_25355_(flag);
    }
}
