/*
 * Supplies the account portal API to Dagger by fetching it from StubPortals.INSTANCE and refusing
 * a null result.
 */
package com.evletix.wealth;

import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountPortalProvider implements Factory {
  /**
   * Provider for the Account Portal's API.
   *
   * @return {@link IAccountPortal}.
   */
  public static IAccountPortal getAccountPortal() {
    // Throws NullPointerException if the portal is null.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getAccountPortal());
  }
}
