package com.evletix.wealth.products;

/**
 * Implemented by the generated component. Hilt_AddAccountsActivity casts its component to this
 * type.
 */
public interface AddAccountsActivityInjector {
  /**
   * Injects the dependencies into a {@link AddAccountsActivity}.
   */
  void injectAddAccountsActivity(AddAccountsActivity addAccountsActivity);
}
