/*
 * Currency feature switch fixed on: isEnabled returns true on every call.
 */
package com.evletix.wealth.my360.currency.viewmodel;

public abstract class CurrencyFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
