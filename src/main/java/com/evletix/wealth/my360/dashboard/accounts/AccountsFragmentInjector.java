/*
 * Component entry point that fills the injected members of an AccountsFragment.
 */
package com.evletix.wealth.my360.dashboard.accounts;

public interface AccountsFragmentInjector {
  void inject(AccountsFragment accountsFragment);
}
