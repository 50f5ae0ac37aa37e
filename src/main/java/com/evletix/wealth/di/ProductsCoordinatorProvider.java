package com.evletix.wealth.di;

import dagger.internal.c;
import dagger.internal.d;

public abstract class ProductsCoordinatorProvider implements d {
  public static com.evletix.wealth.my360.products.ProductsListenerFactory provideProductsCoordinator() {
    // Each call passes a new coordinator through c.c and casts it back to the factory type.
    return (com.evletix.wealth.my360.products.ProductsListenerFactory) c.c(ProductsModule.providers.provideProductsCoordinator());
  }
}
