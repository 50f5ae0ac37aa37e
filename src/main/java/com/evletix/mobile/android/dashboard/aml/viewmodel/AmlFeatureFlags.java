/*
 * Reports the feature as on, because isEnabled returns true unconditionally.
 */
package com.evletix.mobile.android.dashboard.aml.viewmodel;

public abstract class AmlFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
