/*
 * Returns SbgServicesFactory.getService() typed as ISbgServices, throwing if it is null.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.library.communication.ISbgServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServicesFactory implements Factory<ISbgServices> {
  public static ISbgServices create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideServices());
  }
}
