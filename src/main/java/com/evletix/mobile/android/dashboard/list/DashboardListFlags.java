/*
 * Static flag check whose isEnabled always returns true.
 */
package com.evletix.mobile.android.dashboard.list;

public abstract class DashboardListFlags {


    public static boolean isEnabled() {
        return true;
    }
}
