/*
 * Builds a new TaskStackBuilder over the given Application on every call and passes it through the
 * null check.
 */
package com.evletix.mobileframework.android.di;

import android.app.Application;
import android.app.TaskStackBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TaskStackBuilderFactory implements Factory<TaskStackBuilder> {
  public static TaskStackBuilder create(Application application) {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideTaskStackBuilder(application));
  }
}
