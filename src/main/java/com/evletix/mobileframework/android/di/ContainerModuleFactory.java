/*
 * Returns ModuleRegistry.getInstance() typed as ModuleProvider, with a null result turned into a
 * NullPointerException.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.android.container.module.ModuleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContainerModuleFactory implements Factory<ModuleProvider> {
  public static ModuleProvider create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideContainerModule());
  }
}
