/*
 * Supplies the Intent from StubPortals.INSTANCE.unsupportedIntent() as a static Dagger provider.
 */
package com.evletix.wealth;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceIntentProvider implements Factory {
  /**
   * Provides the unsupported intent.
   */
  public static Intent provideServiceIntent() {
    // Null is rejected with NullPointerException before injection.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .unsupportedIntent());
  }
}
