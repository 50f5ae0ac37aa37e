/*
 * Pairs a flow screen's fragment with whether the user may go back from it; FlowNavigator reads
 * both.
 */
package com.evletix.mobileframework.android.flow;

public class FlowStep {
    private final String label;

    private FlowFragment fragment;
    private boolean backable;

    public FlowStep(FlowFragment fragment, boolean backable) {
        this.fragment = fragment;
        this.backable = backable;
        this.label = null;
    }

    public boolean isBackable() {
        return backable;
    }

    public FlowFragment getFragment() {
        return fragment;
    }

    @Override
    public String toString() {
        // label is always null because the constructor sets it so, and %s prints it as "null". A
        // null fragment throws NullPointerException here.
        return String.format("FlowStep: %s %b %s", fragment.getClass().getSimpleName(), backable, label);
    }
}
