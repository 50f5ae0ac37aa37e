/*
 * Static provider that takes the cache from VishingCacheModule's shared holder and throws rather
 * than returning null.
 */
package com.evletix.mobile.android.dashboard.vishing;

import com.evletix.mobileframework.library.cache.ISbgCache;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class VishingCacheFactory implements Factory {

    public static ISbgCache provideCache() {
        return Preconditions.checkNotNullFromProvides(VishingCacheModule.cacheHolderInstance.provideCache());
    }
}
