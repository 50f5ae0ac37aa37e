package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d;

public abstract class ProductsViewProvider implements d {
  public static com.evletix.wealth.my360.products.view.ProductsRowView provideProductsListView(Context context) {
    // Delegates to NavigationViewProviders.instance with the given context, then passes the result
    // through c.c.
    return (com.evletix.wealth.my360.products.view.ProductsRowView) c.c(NavigationViewProviders.instance.provideProductsListView(context));
  }
}
