/*
 * Returns SbgObserverHandler.getInstance() typed as ISbgObserverHandler, throwing if it is null.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.library.observer.ISbgObserverHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ObserverHandlerFactory implements Factory<ISbgObserverHandler> {
  public static ISbgObserverHandler create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideObserverHandler());
  }
}
