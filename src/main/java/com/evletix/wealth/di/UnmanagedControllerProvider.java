package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d;

public abstract class UnmanagedControllerProvider implements d {
  public static com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView provideUnmanagedProductsController(
      Context context, com.evletix.wealth.my360.base.NavigationController nc) {
    // Context and navigation controller go unchanged to NavigationViewProviders.instance. The
    // result passes through c.c before the cast.
    return (com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView) c.c(NavigationViewProviders.instance.provideUnmanagedProductsController(context, nc));
  }
}
