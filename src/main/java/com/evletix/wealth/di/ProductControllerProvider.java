package com.evletix.wealth.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProductControllerProvider implements Factory {
  public static com.evletix.wealth.my360.products.controller.ProductsState provideProductController() {
    // Each call passes a fresh ProductsState through Preconditions.checkNotNullFromProvides and casts the result back.
    return (com.evletix.wealth.my360.products.controller.ProductsState) Preconditions.checkNotNullFromProvides(ProductsModule.providers.provideProductController());
  }
}
