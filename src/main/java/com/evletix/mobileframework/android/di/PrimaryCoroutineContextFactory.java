/*
 * Supplies the primary CoroutineContext, Dispatchers.IO, under the same CoroutineContext type as
 * the secondary one.
 */
package com.evletix.mobileframework.android.di;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PrimaryCoroutineContextFactory implements Factory<CoroutineContext> {
  public static CoroutineContext create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.providePrimaryCoroutineContext());
  }
}
