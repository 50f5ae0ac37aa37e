package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProductsViewProvider implements Factory {
  public static com.evletix.wealth.my360.products.view.ProductsRowView provideProductsListView(Context context) {
    // Delegates to NavigationViewProviders.INSTANCE with the given context, then passes the result
    // through Preconditions.checkNotNullFromProvides.
    return (com.evletix.wealth.my360.products.view.ProductsRowView) Preconditions.checkNotNullFromProvides(NavigationViewProviders.INSTANCE.provideProductsListView(context));
  }
}
