/*
 * Exposes the banking portal API from StubPortals.INSTANCE as a static Dagger provider method.
 */
package com.evletix.wealth;

import com.evletix.mobile.common.android.container.publicapi.portal.IBankingPortal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BankingPortalProvider implements Factory {
  /**
   * Provider for the Banking Portal's API.
   *
   * @return {@link IBankingPortal}.
   */
  public static IBankingPortal getBankingPortal() {
    // A null portal raises NullPointerException here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getBankingPortal());
  }
}
