package com.evletix.wealth.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProductsCoordinatorProvider implements Factory {
  public static com.evletix.wealth.my360.products.ProductsListenerFactory provideProductsCoordinator() {
    // Each call passes a new coordinator through Preconditions.checkNotNullFromProvides and casts it back to the factory type.
    return (com.evletix.wealth.my360.products.ProductsListenerFactory) Preconditions.checkNotNullFromProvides(ProductsModule.providers.provideProductsCoordinator());
  }
}
