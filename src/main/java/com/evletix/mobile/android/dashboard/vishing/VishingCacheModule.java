/*
 * Exposes one shared holder whose provideCache asks MasterCache for the cache registered under
 * VishingCacheKey's class. Each caller going through it gets whatever instance MasterCache maps to
 * that key.
 */
package com.evletix.mobile.android.dashboard.vishing;

import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.cache.MasterCache;

public interface VishingCacheModule {
    public static final VishingCacheHolder cacheHolderInstance = VishingCacheHolder.INSTANCE;

    public static final class VishingCacheHolder {
        static final VishingCacheHolder INSTANCE = new VishingCacheHolder();

        private VishingCacheHolder() {
        }

        public final ISbgCache provideCache() {
            // The lookup key is the class object, not VishingCacheKey.INSTANCE.
            return MasterCache.INSTANCE.getCacheInstance(VishingCacheKey.class);
        }
    }
}
