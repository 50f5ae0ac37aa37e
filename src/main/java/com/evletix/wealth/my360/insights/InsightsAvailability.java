/*
 * Reports insights as available: isEnabled has no condition and always returns true.
 */
package com.evletix.wealth.my360.insights;

public abstract class InsightsAvailability {

    public static boolean isEnabled() {
        return true;
    }
}
