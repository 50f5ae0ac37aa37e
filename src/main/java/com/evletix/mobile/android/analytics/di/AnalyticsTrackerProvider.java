/*
 * Dagger factory holder whose static call returns the module's tracker, throwing
 * NullPointerException if the module yields null.
 */
package com.evletix.mobile.android.analytics.di;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;

public abstract class AnalyticsTrackerProvider implements dagger.internal.Factory {
    /**
     * Static entry delegating to the AnalyticsDiModule tracker.
     */
    public static AnalyticsTracker provideTracker() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsDiModule.Companion.provideAnalyticsApi());
    }
}
