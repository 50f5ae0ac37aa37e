/*
 * isEnabled returns true unconditionally, so checks on it take the enabled path.
 */
package com.evletix.mobile.android.dashboard.vishing;

public abstract class VishingFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
