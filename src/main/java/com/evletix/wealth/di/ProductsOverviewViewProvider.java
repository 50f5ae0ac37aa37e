package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d;

public abstract class ProductsOverviewViewProvider implements d {
  public static com.evletix.wealth.my360.products.view.MyProductsView provideHomeView(Context context) {
    // Delegates building the MyProductsView to NavigationViewProviders.instance, then applies c.c
    // and a cast.
    return (com.evletix.wealth.my360.products.view.MyProductsView) c.c(NavigationViewProviders.instance.provideHomeView(context));
  }
}
