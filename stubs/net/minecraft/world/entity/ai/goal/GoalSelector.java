// Stand-in for Minecraft's GoalSelector (the game is not available here): keeps a mob's goals by priority and
// runs them each server tick: a running goal that cannot continue stops, then each goal that can be used starts.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    /** A goal with its priority, and whether it is running. */
    public static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        /** getPriority */
        public int m_26012_() {
            return priority;
        }

        /** getGoal */
        public Goal m_26015_() {
            return goal;
        }
    }

    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
        availableGoals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
    }

    /** removeAllGoals */
    public void m_148096_() {
        availableGoals.clear();
    }

    /** getAvailableGoals */
    public List<WrappedGoal> m_148105_() {
        return availableGoals;
    }

    /** tick */
    public void m_25373_() {
        for (WrappedGoal wrapped : List.copyOf(availableGoals)) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                wrapped.running = false;
                wrapped.goal.m_8041_();
            }
        }
        for (WrappedGoal wrapped : List.copyOf(availableGoals)) {
            if (!wrapped.running && wrapped.goal.m_8036_()) {
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : List.copyOf(availableGoals)) {
            if (wrapped.running) {
                wrapped.goal.m_8037_();
            }
        }
    }
}
