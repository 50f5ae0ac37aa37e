/*
 * Supplies the insights cache from a static factory method, and throws if InsightsCaches hands
 * back null instead of a cache.
 */
package com.evletix.wealth.common.features.insights;

import com.evletix.mobileframework.library.cache.ISbgCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InsightsCacheAccess implements Factory<ISbgCache> {

    public static ISbgCache getCache() {
        return Preconditions.checkNotNullFromProvides(InsightsCaches.INSTANCE.getCache());
    }
}
