/*
 * Static alias for the module's confirm information navigation graph resource id.
 */
package com.evletix.mobile.android.dashboard;

public abstract class DashboardNavGraphs {
    public static int confirm_information_nav_graph = R.navigation.confirm_information_nav_graph;
}
