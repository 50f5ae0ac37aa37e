/*
 * Declares the one method through which a component injects CurrencySelectionComposeFragment.
 */
package com.evletix.wealth.my360.products.view.fragment;

public interface CurrencySelectionComposeFragmentInjector {
  void injectCurrencySelectionComposeFragment(CurrencySelectionComposeFragment currencySelectionComposeFragment);
}
