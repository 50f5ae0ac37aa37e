package com.evletix.wealth.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProductDetailViewProvider implements Factory {
  public static com.evletix.wealth.my360.products.view.ProductSelectionListener provideProductsDetailView(Context context) {
    // The view from provideProductsDetailView passes through Preconditions.checkNotNullFromProvides and is then cast to
    // ProductSelectionListener.
    return (com.evletix.wealth.my360.products.view.ProductSelectionListener) Preconditions.checkNotNullFromProvides(NavigationViewProviders.INSTANCE.provideProductsDetailView(context));
  }
}
