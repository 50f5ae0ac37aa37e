/*
 * Supplies the registration status API from StubPortals.INSTANCE.getRegistration() to Dagger
 * through a static provider method.
 */
package com.evletix.wealth;

import com.evletix.mobile.android.noknok.api.reg.RegistrationStatusProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NoknokRegistrationProvider implements Factory {
  /**
   * Provides the NokNok registration API.
   *
   * @return {@link RegistrationStatusProvider}.
   */
  public static RegistrationStatusProvider getNoknokRegistration() {
    // A null registration provider throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getRegistration());
  }
}
