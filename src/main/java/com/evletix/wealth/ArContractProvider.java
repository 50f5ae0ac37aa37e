package com.evletix.wealth;

import com.evletix.mobile.android.ar.api.contract.ArContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ArContractProvider implements Factory {
  /**
   * Provider for the AR public API.
   *
   * @return {@link ArContract}.
   */
  public static ArContract getArContract() {
    // Throws NullPointerException at once if StubPortals yields no ArContract.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getArContract());
  }
}
