package com.evletix.wealth.products.view.fragment;

/**
 * Implemented by the generated component. Hilt_AccountsViewPagerBaseFragment casts its component
 * to this type.
 */
public interface AccountsViewPagerFragmentInjector {
  /**
   * Injects the dependencies into a {@link AccountsViewPagerFragment}.
   */
  void injectAccountsViewPagerFragment(AccountsViewPagerFragment accountsViewPagerFragment);
}
