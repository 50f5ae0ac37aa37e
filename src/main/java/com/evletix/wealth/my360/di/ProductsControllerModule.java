/*
 * Supplies the ProductsState returned by ServiceModule.Provider.createProductsController, which
 * needs no dependencies; Dagger's null check rejects a null return.
 */
package com.evletix.wealth.my360.di;

import com.evletix.wealth.my360.products.controller.ProductsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductsControllerModule implements Factory<ProductsState> {

    public static ProductsState provideProductsController() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createProductsController());
    }
}
