/*
 * Dagger factory whose static method hands out the module's cache and throws if the module returns
 * null.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.library.cache.ISbgCache;

public abstract class CacheProvider implements dagger.internal.Factory {
    public static ISbgCache provideCache() {
        return (ISbgCache) dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.providers.provideCache());
    }
}
