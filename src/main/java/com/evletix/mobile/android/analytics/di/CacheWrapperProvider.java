package com.evletix.mobile.android.analytics.di;

import com.evletix.mobile.android.analytics.wrapper.cache.AnalyticsCacheWrapper;

public abstract class CacheWrapperProvider implements dagger.internal.Factory {
    /**
     * Static entry delegating to the singleton AnalyticsModule's cache wrapper.
     */
    public static AnalyticsCacheWrapper provideCacheWrapper() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.cacheWrapper());
    }
}
