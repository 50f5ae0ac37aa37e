/*
 * Exposes one shared holder whose getCache looks up the dashboard cache in the master cache. The
 * key is a private marker interface, so only this holder can name that cache slot.
 */
package com.evletix.wealth.my360.dashboard;

import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.cache.MasterCache;

public interface DashboardCacheRegistry {
  DashboardCacheHolder cacheHolder = DashboardCacheHolder.INSTANCE;

  final class DashboardCacheHolder {
    public final ISbgCache getCache() {
      return MasterCache.getInstance().getCacheInstance(DashboardCacheKey.class);
    }

    private interface DashboardCacheKey {
    }

    static final DashboardCacheHolder INSTANCE = new DashboardCacheHolder();

    private DashboardCacheHolder() {
    }
  }
}
