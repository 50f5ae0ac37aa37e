package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless; each create() gets a new ChannelProfileRepositoryImpl from the module method.
 */
public abstract class ChannelProfileRepositoryFactory implements Factory<ChannelProfileRepository2> {
  public static ChannelProfileRepository2 create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideChannelProfileRepository());
  }
}
