/*
 * Exposes the EngageApp companion object itself for injection, passed through the same provider
 * null check as the other factories.
 */
package com.evletix.mobileframework.android.di;

import com.zaltevo.engage.core.EngageApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EngageCompanionFactory implements Factory<EngageApp.Companion> {
  public static EngageApp.Companion create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideEngageCompanion());
  }
}
