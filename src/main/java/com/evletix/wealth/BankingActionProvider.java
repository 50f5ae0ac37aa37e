/*
 * Exposes the banking action intent API from StubPortals.INSTANCE as a static Dagger provider
 * method.
 */
package com.evletix.wealth;

import com.evletix.mobile.android.banking.ao.api.action.BankingAoActionIntent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BankingActionProvider implements Factory {
  /**
   * Provider for the Banking Action's API.
   *
   * @return {@link BankingAoActionIntent}.
   */
  public static BankingAoActionIntent getBankingActionApi() {
    // checkNotNullFromProvides throws NullPointerException when getBankingAction() returns null.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getBankingAction());
  }
}
