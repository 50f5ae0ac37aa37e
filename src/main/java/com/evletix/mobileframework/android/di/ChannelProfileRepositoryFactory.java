/*
 * Supplies IChannelProfileRepository; each create call builds a new ChannelProfileRepositoryImpl
 * through the module and throws on a null result.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChannelProfileRepositoryFactory implements Factory<IChannelProfileRepository> {
  public static IChannelProfileRepository create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideChannelProfileRepository());
  }
}
