/*
 * Supplies StubPortals' blankIntent() Intent as a static Dagger provider.
 */
package com.evletix.wealth;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ActivityIntentProvider implements Factory {
  /**
   * Provides the blank intent.
   */
  public static Intent provideActivityIntent() {
    // A null intent fails here, not at the injection site.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE.blankIntent());
  }
}
