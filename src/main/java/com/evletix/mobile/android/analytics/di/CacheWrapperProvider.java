/*
 * Dagger factory holder returning the module's AnalyticsCacheRepository. The null check makes a
 * null module result fail here rather than at a later use.
 */
package com.evletix.mobile.android.analytics.di;

import com.evletix.mobile.android.analytics.wrapper.cache.AnalyticsCacheRepository;

public abstract class CacheWrapperProvider implements dagger.internal.Factory {
    /**
     * Static entry delegating to the AnalyticsDiModule cache repository.
     */
    public static AnalyticsCacheRepository provideCacheWrapper() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsDiModule.Companion.provideCacheRepository());
    }
}
