/*
 * One call through which a HiddenAccountsFragment instance is handed over for injection.
 */
package com.evletix.wealth.my360.products.view.fragment;

public interface HiddenAccountsFragmentInjector {
  void injectHiddenAccountsFragment(HiddenAccountsFragment hiddenAccountsFragment);
}
