/*
 * Binds IAuthenticationRepository for injection with no inputs. Each call returns what
 * AuthenticationRepoFactory.getRepository yields through the module, and a null there ends in a
 * NullPointerException.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.library.security.IAuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless; create() calls provideAuthenticationRepository and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class AuthenticationRepositoryFactory implements Factory<IAuthenticationRepository> {
  public static IAuthenticationRepository create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideAuthenticationRepository());
  }
}
