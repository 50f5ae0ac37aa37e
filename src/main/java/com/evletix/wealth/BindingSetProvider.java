/*
 * Provides the raw Set returned by StubPortals.INSTANCE.getEmptySet() to Dagger.
 */
package com.evletix.wealth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

public abstract class BindingSetProvider implements Factory {
  /**
   * Provides the binding set.
   *
   * @return Binding set.
   */
  public static Set getBindings() {
    // The set is returned untyped; a null set throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(StubPortals.INSTANCE
        .getEmptySet());
  }
}
