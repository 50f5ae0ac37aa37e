/*
 * Returns SessionRepositoryFactory.create() typed as SessionProvider, throwing on a null result.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.session.SessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionDataFactory implements Factory<SessionProvider> {
  public static SessionProvider create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideSessionData());
  }
}
