/*
 * Supplies the dashboard cache as a Dagger factory helper, throwing if the registry holder yields
 * null.
 */
package com.evletix.wealth.my360.dashboard;

import com.evletix.mobileframework.library.cache.ISbgCache;

public abstract class DashboardCacheAccess implements dagger.internal.Factory {
  public static ISbgCache getCache() {
    return (ISbgCache) dagger.internal.Preconditions.checkNotNullFromProvides(DashboardCacheRegistry.cacheHolder.getCache());
  }
}
