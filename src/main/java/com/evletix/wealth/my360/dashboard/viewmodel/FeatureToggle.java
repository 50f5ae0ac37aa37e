/*
 * Reports a feature switch that isEnabled returns as true on every call, with no stored state.
 */
package com.evletix.wealth.my360.dashboard.viewmodel;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
