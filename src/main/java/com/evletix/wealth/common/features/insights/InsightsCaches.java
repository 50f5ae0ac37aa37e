/*
 * Holds one shared provider whose getCache asks MasterCache for the cache tied to the Insight
 * class.
 */
package com.evletix.wealth.common.features.insights;

import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.cache.MasterCache;

public interface InsightsCaches {

    InsightsCacheProvider INSTANCE = InsightsCacheProvider.INSTANCE;

    final class InsightsCacheProvider {

        static final InsightsCacheProvider INSTANCE = new InsightsCacheProvider();

        private InsightsCacheProvider() {
            super();
        }

        public final ISbgCache getCache() {
            // Looks the cache up again on every call, passing the Insight class and 50 to
            // MasterCache.
            return MasterCache.getInstance().getCacheInstance(Insight.class, 50);
        }
    }
}
