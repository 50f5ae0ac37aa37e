/*
 * Supplies the currency cache as a Dagger factory helper, throwing if the registry's holder yields
 * a null cache.
 */
package com.evletix.wealth.my360.currency;

import com.evletix.mobileframework.library.cache.ISbgCache;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CurrencyCacheAccess implements Factory {
  public static ISbgCache getCache() {
    return (ISbgCache) Preconditions.checkNotNullFromProvides(CurrencyCacheRegistry.cacheHolder.getCache());
  }
}
