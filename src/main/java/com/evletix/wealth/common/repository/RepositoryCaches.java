/*
 * Holds one shared provider whose getCache asks MasterCache, on each call, for the repository
 * cache keyed by a private empty interface.
 */
package com.evletix.wealth.common.repository;

import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.cache.MasterCache;

public interface RepositoryCaches {

    RepositoryCacheProvider INSTANCE = RepositoryCacheProvider.INSTANCE;

    final class RepositoryCacheProvider {

        static final RepositoryCacheProvider INSTANCE = new RepositoryCacheProvider();

        private RepositoryCacheProvider() {
            super();
        }

        public final ISbgCache getCache() {
            return MasterCache.getInstance().getCacheInstance(RepositoryCaches.RepositoryCacheProvider.RepositoryCacheKey.class);
        }

        /**
         * Empty marker type used only as the cache key; because it is private, code outside this
         * provider cannot name it to request the same cache.
         */
        private interface RepositoryCacheKey {

        }
    }
}
