package com.evletix.wealth;

import com.evletix.mobile.android.ar.api.intentbuilder.ArIntentBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ArIntentBuilderProvider implements Factory {
  /**
   * Provides the {@link ArIntentBuilder}.
   *
   * @return An instance of {@link ArIntentBuilder}.
   */
  public static ArIntentBuilder getArIntentBuilder() {
    // All injections draw the builder from StubPortals.INSTANCE. A null builder throws
    // NullPointerException when provided.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getIntentBuilder());
  }
}
