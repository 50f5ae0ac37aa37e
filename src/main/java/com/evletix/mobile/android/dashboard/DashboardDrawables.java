/*
 * Exposes one named static int for an empty bottom navigation icon.
 */
package com.evletix.mobile.android.dashboard;

public abstract class DashboardDrawables {
    public static int empty_bottom_nav_icon = 2131231224;
}
