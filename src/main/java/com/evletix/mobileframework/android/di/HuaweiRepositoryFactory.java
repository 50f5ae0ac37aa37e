/*
 * Supplies HuaweiTokenRepository as a new HmsTokenRepo per call, through the module provider and
 * null check.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.communication.huawei.repo.HuaweiTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HuaweiRepositoryFactory implements Factory<HuaweiTokenRepository> {
  public static HuaweiTokenRepository create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideHuaweiRepository());
  }
}
