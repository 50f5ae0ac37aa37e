package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProductsOverviewViewProvider implements Factory {
  public static com.evletix.wealth.my360.products.view.MyProductsView provideHomeView(Context context) {
    // Delegates building the MyProductsView to NavigationViewProviders.instance, then applies Preconditions.checkNotNullFromProvides
    // and a cast.
    return (com.evletix.wealth.my360.products.view.MyProductsView) Preconditions.checkNotNullFromProvides(NavigationViewProviders.INSTANCE.provideHomeView(context));
  }
}
