/*
 * A Dagger-style factory for the config repository.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.library.config.IConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless; create() forwards to DependencyProvidersModule.provideConfigRepository each time.
 */
public abstract class ProvideConfigRepositoryFactory implements Factory<IConfigRepository> {
  public static IConfigRepository create() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers get a non-null repository.
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideConfigRepository());
  }
}
