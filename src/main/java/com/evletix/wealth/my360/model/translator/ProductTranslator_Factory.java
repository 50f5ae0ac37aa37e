/*
 * Dagger factory for ProductTranslator. get() takes CurrencySettings from the wrapped provider,
 * casts it, and builds a new translator on every call. newInstance builds one directly from the
 * settings it is given.
 */
package com.evletix.wealth.my360.model.translator;

import dagger.internal.Factory;

import com.evletix.wealth.my360.util.CurrencySettings;

import javax.inject.Provider;

public final class ProductTranslator_Factory implements Factory {
  private final Provider providerProvider;

  public ProductTranslator_Factory(Provider providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ProductTranslator get() {
    return newInstance((CurrencySettings) providerProvider.get());
  }

  public static ProductTranslator_Factory create(Provider providerProvider) {
    return new ProductTranslator_Factory(providerProvider);
  }

  public static ProductTranslator newInstance(CurrencySettings currencyProvider) {
    return new ProductTranslator(currencyProvider);
  }
}
