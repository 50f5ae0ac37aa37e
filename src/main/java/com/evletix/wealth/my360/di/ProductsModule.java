/*
 * Supplies a ProductsListenerFactory by returning what
 * ServiceModule.Provider.createUnmanagedCoordinator builds; it needs no inputs, and a null result
 * throws a NullPointerException.
 */
package com.evletix.wealth.my360.di;

import com.evletix.wealth.my360.products.ProductsListenerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductsModule implements Factory<ProductsListenerFactory> {

    public static ProductsListenerFactory provideProducts() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createUnmanagedCoordinator());
    }
}
