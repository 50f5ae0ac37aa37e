/*
 * Exposes one shared holder whose getCache looks up the currency cache in the master cache. The
 * key is a private marker interface, so only this holder can name that cache slot.
 */
package com.evletix.wealth.my360.currency;

import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.cache.MasterCache;

public interface CurrencyCacheRegistry {
  CurrencyCacheHolder cacheHolder = CurrencyCacheHolder.INSTANCE;

  final class CurrencyCacheHolder {
    public final ISbgCache getCache() {
      return MasterCache.getInstance().getCacheInstance(CurrencyCacheKey.class);
    }

    private interface CurrencyCacheKey {
    }

    static final CurrencyCacheHolder INSTANCE = new CurrencyCacheHolder();

    private CurrencyCacheHolder() {
    }
  }
}
