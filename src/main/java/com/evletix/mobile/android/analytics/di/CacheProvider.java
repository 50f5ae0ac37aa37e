package com.evletix.mobile.android.analytics.di;

import com.evletix.mobile.android.analytics.wrapper.cache.CacheState;

public abstract class CacheProvider implements dagger.internal.Factory {
    /**
     * Static entry delegating to the singleton AnalyticsModule's cache state.
     */
    public static CacheState provideCache() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.cache());
    }
}
