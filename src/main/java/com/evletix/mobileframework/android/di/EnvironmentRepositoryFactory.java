/*
 * Returns EnvironmentConfigProvider.getConfig() typed as EnvironmentConfig, throwing if it is
 * null.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EnvironmentRepositoryFactory implements Factory<EnvironmentConfig> {
  public static EnvironmentConfig create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideEnvironmentRepository());
  }
}
