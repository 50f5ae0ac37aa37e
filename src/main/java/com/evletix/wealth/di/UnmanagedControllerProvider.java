package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class UnmanagedControllerProvider implements Factory {
  public static com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView provideUnmanagedProductsController(
      Context context, com.evletix.wealth.my360.base.NavigationController nc) {
    // Context and navigation controller go unchanged to NavigationViewProviders.INSTANCE. The
    // result passes through Preconditions.checkNotNullFromProvides before the cast.
    return (com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView) Preconditions.checkNotNullFromProvides(NavigationViewProviders.INSTANCE.provideUnmanagedProductsController(context, nc));
  }
}
