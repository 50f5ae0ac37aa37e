/*
 * Reports a single flag that is switched on: isEnabled always returns true.
 */
package com.evletix.wealth.my360.dashboard.overview;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
