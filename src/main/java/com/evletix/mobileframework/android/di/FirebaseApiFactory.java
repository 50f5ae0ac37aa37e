/*
 * Builds a new FirebaseApi on each create call and passes it through the provider null check.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.communication.firebase.api.FirebaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirebaseApiFactory implements Factory<FirebaseApi> {
  public static FirebaseApi create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideFirebaseApi());
  }
}
