/*
 * Walks an ordered list of FlowStep entries by index, starting at -1, before the first step, so
 * the first next returns step 0. The builder refuses an empty list.
 */
package com.evletix.mobileframework.android.flow;

import java.util.ArrayList;
import java.util.List;

public class FlowNavigator {

    private List<FlowStep> steps;

    private int currentIndex = -1;

    public FlowNavigator(ArrayList<FlowStep> steps) {
        this.steps = steps;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public FlowFragment next() {
        // With three steps, next works from index -1, 0 or 1 and throws at index 2, the last step.
        if (currentIndex >= steps.size()-1) {
            throw new IllegalStateException();
        }

        return steps.get(++currentIndex).getFragment();

    }

    public FlowFragment previous() {
        // A current step marked not backable blocks going back and returns null, just as at the
        // first step; the index stays unchanged.
        if (currentIndex > 0 && !steps.get(currentIndex).isBackable()) {
            return null;
        }

        if (currentIndex > 0) {
            return steps.get(--currentIndex).getFragment();
        }
        return null;
    }

    public static class FlowNavigatorBuilder {
        private ArrayList<FlowStep> steps = new ArrayList<>();
        public FlowNavigatorBuilder addStep(FlowStep step) {
            steps.add(step);
            return this;
        }

        public FlowNavigator build() {
            if (steps.isEmpty()) {
                throw new IllegalStateException();
            }
            // The builder's own list is passed on, so addStep calls made after build also change
            // this navigator's steps.
            return new FlowNavigator(steps);
        }
    }
}
