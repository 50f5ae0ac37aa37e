/*
 * Treats the given activity itself as the DashboardFabView; the cast throws ClassCastException if
 * the activity does not implement that type.
 */
package com.evletix.mobile.android.dashboard.module;

import android.app.Activity;

import com.evletix.mobile.android.dashboard.fab.view.DashboardFabView;

public abstract class ActivityFabViewProvider {

    public static DashboardFabView provideFabView(Activity activity) {
        return (DashboardFabView) activity;
    }
}
