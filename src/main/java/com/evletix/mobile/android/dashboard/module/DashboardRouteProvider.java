package com.evletix.mobile.android.dashboard.module;

import android.content.Context;

public abstract class DashboardRouteProvider implements dagger.internal.Factory {

    public static com.evletix.mobileframework.android.container.compat.ActionEntry provideDashboardRouteInstance(Context context) {
        // Each call still builds a new ActionEntry, because nothing is cached here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                DashboardModule.provideDashboardRoute(context));
    }
}
