package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d;

public abstract class ProductDetailViewProvider implements d {
  public static com.evletix.wealth.my360.products.view.ProductSelectionListener provideProductsDetailView(Context context) {
    // The view from provideProductsDetailView passes through c.c and is then cast to
    // ProductSelectionListener.
    return (com.evletix.wealth.my360.products.view.ProductSelectionListener) c.c(NavigationViewProviders.instance.provideProductsDetailView(context));
  }
}
