package com.evletix.wealth.my360.currency;

import com.evletix.mobileframework.library.cache.ISbgCache;

import dagger.internal.c;
import dagger.internal.d;

public abstract class CurrencyCacheAccess implements d {
  /**
   * Static entry point that returns the shared currency cache held by the registry.
   */
  public static ISbgCache getCache() {
    return (ISbgCache) c.c(CurrencyCacheRegistry.cacheHolder.getCache());
  }
}
