/*
 * Returns the Clock built by the clock package's ClockFactory, a different class from this one,
 * and throws if it is null.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClockFactory implements Factory<Clock> {
  public static Clock create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideClock());
  }
}
