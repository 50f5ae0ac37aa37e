/*
 * Lets injection obtain a PreferencesStore: create builds a new one over the given Application
 * through provideAppUtils and throws if the result is null.
 */
package com.evletix.mobileframework.android.di;

import android.app.Application;

import com.evletix.mobileframework.util.PreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppUtilsFactory implements Factory<PreferencesStore> {
  public static PreferencesStore create(Application application) {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideAppUtils(application));
  }
}
