/*
 * Insights flag check: isEnabled has no condition and always returns true.
 */
package com.evletix.wealth.my360.insights;

public abstract class InsightsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
