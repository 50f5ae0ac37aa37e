/*
 * Supplies the DashboardFabView by casting the activity through ActivityFabViewProvider;
 * checkNotNullFromProvides throws if the result is null, which happens only for a null activity.
 */
package com.evletix.mobile.android.dashboard.module;

import android.app.Activity;

import com.evletix.mobile.android.dashboard.fab.view.DashboardFabView;

public abstract class FabViewProvider implements dagger.internal.Factory {

    public static DashboardFabView provideFabViewInstance(Activity activity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityFabViewProvider.provideFabView(activity));
    }
}
