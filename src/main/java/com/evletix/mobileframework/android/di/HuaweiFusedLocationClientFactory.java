/*
 * Creates the HMS fused location client, the com.huawei.hms type, for the given Application,
 * throwing on null.
 */
package com.evletix.mobileframework.android.di;

import android.app.Application;

import com.huawei.hms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HuaweiFusedLocationClientFactory implements Factory<FusedLocationProviderClient> {
  public static FusedLocationProviderClient create(Application application) {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideHuaweiFusedLocationClient(application));
  }
}
