/*
 * Component entry point that fills the injected members of a CurrencyActivity.
 */
package com.evletix.wealth.my360.currency.view;

public interface CurrencyActivityInjector {
  void inject(CurrencyActivity currencyActivity);
}
