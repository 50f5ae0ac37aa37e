package com.evletix.wealth.di;

import dagger.internal.c;
import dagger.internal.d;

public abstract class ProductControllerProvider implements d {
  public static com.evletix.wealth.my360.products.controller.ProductsState provideProductController() {
    // Each call passes a fresh ProductsState through c.c and casts the result back.
    return (com.evletix.wealth.my360.products.controller.ProductsState) c.c(ProductsModule.providers.provideProductController());
  }
}
