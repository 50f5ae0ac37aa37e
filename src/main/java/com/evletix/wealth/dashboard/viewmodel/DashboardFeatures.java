/*
 * Reports the dashboard feature as enabled: isEnabled returns true on every call.
 */
package com.evletix.wealth.dashboard.viewmodel;

public abstract class DashboardFeatures {

    public static boolean isEnabled() {
        return true;
    }
}
