package com.evletix.mobile.android.dashboard.vishing;

import com.evletix.mobileframework.library.cache.ISbgCache;

import dagger.internal.c;
import dagger.internal.d;

public abstract class VishingCacheFactory implements d {

    public static ISbgCache provideCache() {
        // Every call goes through the module's single holder instance.
        return (ISbgCache) c.c(VishingCacheModule.cacheHolderInstance.provideCache());
    }
}
