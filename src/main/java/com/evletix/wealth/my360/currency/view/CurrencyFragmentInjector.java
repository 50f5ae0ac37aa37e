/*
 * Component entry point that fills the injected members of a CurrencyFragment.
 */
package com.evletix.wealth.my360.currency.view;

public interface CurrencyFragmentInjector {
  void inject(CurrencyFragment currencyFragment);
}
