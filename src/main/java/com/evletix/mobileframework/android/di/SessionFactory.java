/*
 * Returns SessionRepositoryFactory.buildRepository() typed as SessionController, throwing on a
 * null result.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.session.SessionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionFactory implements Factory<SessionController> {
  public static SessionController create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideSession());
  }
}
