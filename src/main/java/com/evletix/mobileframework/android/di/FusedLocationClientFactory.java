/*
 * Creates a Google Play services fused location client for the given Application; a null result
 * throws NullPointerException.
 */
package com.evletix.mobileframework.android.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FusedLocationClientFactory implements Factory<FusedLocationProviderClient> {
  public static FusedLocationProviderClient create(Application application) {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideFusedLocationClient(application));
  }
}
