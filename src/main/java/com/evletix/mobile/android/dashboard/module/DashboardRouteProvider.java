package com.evletix.mobile.android.dashboard.module;

import android.content.Context;

public abstract class DashboardRouteProvider implements dagger.internal.Factory {

    public static com.evletix.mobileframework.android.container.compat.ContainerAction provideDashboardRouteInstance(Context context) {
        // Each call still builds a new ContainerAction, because nothing is cached here.
        return (com.evletix.mobileframework.android.container.compat.ContainerAction) dagger.internal.Preconditions.checkNotNullFromProvides(
                DashboardModule.provideDashboardRoute(context));
    }
}
