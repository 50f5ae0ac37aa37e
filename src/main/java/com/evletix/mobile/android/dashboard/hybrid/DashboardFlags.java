/*
 * Static flag check whose isEnabled always returns true.
 */
package com.evletix.mobile.android.dashboard.hybrid;

public abstract class DashboardFlags {


    public static boolean isEnabled(){
        return true;
    }
}
