package com.evletix.wealth.products;

/**
 * Implemented by the generated component. Hilt_LinkedAccountsActivity casts its component to this
 * type.
 */
public interface LinkedAccountsActivityInjector {
  /**
   * Injects the dependencies into a {@link LinkedAccountsActivity}.
   */
  void injectLinkedAccountsActivity(LinkedAccountsActivity linkedAccountsActivity);
}
