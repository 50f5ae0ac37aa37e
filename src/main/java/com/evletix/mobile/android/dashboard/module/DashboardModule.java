/*
 * Static providers for the dashboard feature: a route entry that pairs the DASHBOARDS action type
 * with an explicit Intent for DashboardListActivity, and the Firebase Remote Config instance.
 */
package com.evletix.mobile.android.dashboard.module;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evletix.mobile.android.dashboard.list.DashboardListActivity;
import com.evletix.mobile.common.android.container.publicapi.DashboardActionType;

public abstract class DashboardModule {

    /**
     * Each call builds a new ActionEntry and Intent for DashboardListActivity under
     * DASHBOARDS.
     */
    public static com.evletix.mobileframework.android.container.compat.ActionEntry provideDashboardRoute(Context context) {
        return new com.evletix.mobileframework.android.container.compat.ActionEntry(
                DashboardActionType.DASHBOARDS, new Intent(context, DashboardListActivity.class));
    }

    public static FirebaseRemoteConfig provideRemoteConfig(){
        // FirebaseRemoteConfig.getInstance returns the shared default instance, so each call
        // yields the same object rather than a new one.
        return FirebaseRemoteConfig.getInstance();
    }
}
