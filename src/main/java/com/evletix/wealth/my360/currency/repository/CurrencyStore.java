/*
 * Holds currency state in static fields behind a single instance, so every caller shares one
 * selected currency, currency list, default currency and initialized flag. Setters overwrite the
 * value without checks, and getters return whatever was last set, or null before any set.
 */
package com.evletix.wealth.my360.currency.repository;

import com.evletix.model.wealth.wi.mint.CurrencyCodeImageItem;
import com.evletix.wealth.my360.currency.model.CurrencyItem;

import java.util.List;

public final class CurrencyStore {
  private static CurrencyItem selectedCurrency;
  private static List<CurrencyCodeImageItem> currencyList;
  private static CurrencyItem defaultCurrency;
  private static boolean initialized;

  public static final CurrencyStore INSTANCE;

  public static final int DEFAULT_LIMIT;

  /**
   * Returns the store to its first-load state: afterwards isInitialized is false and all three
   * getters return null until they are set again.
   */
  public final void reset() {
    selectedCurrency = null;
    currencyList = null;
    defaultCurrency = null;
    initialized = false;
  }

  public final CurrencyItem getSelectedCurrency() {
    return selectedCurrency;
  }

  public final List<CurrencyCodeImageItem> getCurrencyList() {
    return currencyList;
  }

  public final CurrencyItem getDefaultCurrency() {
    return defaultCurrency;
  }

  public final boolean isInitialized() {
    return initialized;
  }

  public final void setSelectedCurrency(CurrencyItem currencyItem) {
    selectedCurrency = currencyItem;
  }

  public final void setCurrencyList(List<CurrencyCodeImageItem> list) {
    currencyList = list;
  }

  public final void setDefaultCurrency(CurrencyItem currencyItem) {
    defaultCurrency = currencyItem;
  }

  public final void setInitialized(boolean flag) {
    initialized = flag;
  }

  static {
    INSTANCE = new CurrencyStore();
    DEFAULT_LIMIT = 8;
  }

  private CurrencyStore() {
  }
}
