/*
 * Supplies MutableDigitalIdRepository; each create call builds a new DigitalIdRepository, so two
 * calls never share one.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.library.profile.MutableDigitalIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DigitalIdRepositoryFactory implements Factory<MutableDigitalIdRepository> {
  public static MutableDigitalIdRepository create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideDigitalIdRepository());
  }
}
