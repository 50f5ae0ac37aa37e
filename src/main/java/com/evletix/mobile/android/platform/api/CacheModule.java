/*
 * Supplies the ISbgCache returned by PlatformApiFactory.getCache and rejects a null result with a
 * NullPointerException at injection time.
 */
package com.evletix.mobile.android.platform.api;

import com.evletix.mobileframework.library.cache.ISbgCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CacheModule implements Factory {

    public static ISbgCache provideSbgCache() {
        return (ISbgCache) Preconditions.checkNotNullFromProvides(PlatformApi.PlatformApiFactory.getCache());
    }
}
