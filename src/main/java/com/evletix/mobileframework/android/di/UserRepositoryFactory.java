/*
 * Returns UserRepoFactory.getRepository() typed as IUserRepository, throwing on a null result.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.library.profile.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserRepositoryFactory implements Factory<IUserRepository> {
  public static IUserRepository create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideUserRepository());
  }
}
