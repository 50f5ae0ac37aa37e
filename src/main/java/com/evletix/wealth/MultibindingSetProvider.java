package com.evletix.wealth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

public abstract class MultibindingSetProvider implements Factory {
  /**
   * Provides the multibinding set.
   *
   * @return Set for {@code Multibindings}.
   */
  public static Set getMultibindings() {
    // The Set is raw, so its elements are unchecked. Only a null set throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getUnusedSet());
  }
}
