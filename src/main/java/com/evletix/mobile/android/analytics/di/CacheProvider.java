/*
 * Dagger factory holder returning the module's CacheState, with a NullPointerException thrown if
 * the module yields null.
 */
package com.evletix.mobile.android.analytics.di;

import com.evletix.mobile.android.analytics.wrapper.cache.CacheState;

public abstract class CacheProvider implements dagger.internal.Factory {
    /**
     * Static entry delegating to the AnalyticsDiModule cache state.
     */
    public static CacheState provideCache() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsDiModule.Companion.provideCacheStore());
    }
}
