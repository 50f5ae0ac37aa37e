/*
 * Supplies the secondary CoroutineContext, Dispatchers.Main, under the same CoroutineContext type
 * as the primary one.
 */
package com.evletix.mobileframework.android.di;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondaryCoroutineContextFactory implements Factory<CoroutineContext> {
  public static CoroutineContext create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideSecondaryCoroutineContext());
  }
}
