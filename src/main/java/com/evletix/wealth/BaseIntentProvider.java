/*
 * Supplies the Intent from StubPortals.INSTANCE.placeholderIntent() as a static Dagger provider.
 */
package com.evletix.wealth;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BaseIntentProvider implements Factory {
  /**
   * Provides the placeholder intent.
   *
   * @return Placeholder intent.
   */
  public static Intent provideBaseIntent() {
    // Null is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE.placeholderIntent());
  }
}
