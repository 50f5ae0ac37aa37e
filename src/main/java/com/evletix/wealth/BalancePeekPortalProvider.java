package com.evletix.wealth;

import com.evletix.mobile.common.android.container.publicapi.portal.aims.IBalancePeekPortal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BalancePeekPortalProvider implements Factory {
  /**
   * Provider for the Balance Peek Portal's API.
   *
   * @return {@link IBalancePeekPortal}.
   */
  public static IBalancePeekPortal getBalancePeekPortal() {
    // Returns whatever StubPortals.INSTANCE supplies. A null portal throws NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getBalancePeekPortal());
  }
}
