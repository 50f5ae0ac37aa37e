/*
 * Returns DeepLinkHolder.INSTANCE through the module; since that is a static field, each call
 * gives the same holder.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeepLinkHandlerFactory implements Factory<DeepLinkHolder> {
  public static DeepLinkHolder create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideDeepLinkHandler());
  }
}
