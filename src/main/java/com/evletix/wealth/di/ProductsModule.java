/*
 * Supplies products-area objects through one shared ProductsProviders instance, reached via the
 * interface constant providers. Each call creates a new object, so callers never share a
 * ProductsState or a coordinator.
 */
package com.evletix.wealth.di;

import androidx.annotation.NonNull;

public interface ProductsModule {

    @NonNull
    ProductsProviders providers = ProductsProviders.INSTANCE;

    final class ProductsProviders {

        @NonNull
        static final ProductsModule.ProductsProviders INSTANCE = new ProductsModule.ProductsProviders();

        private ProductsProviders() { }

        @NonNull
        public final com.evletix.wealth.my360.products.controller.ProductsState provideProductController() {
            return new com.evletix.wealth.my360.products.controller.ProductsState();
        }

        @NonNull
        public final com.evletix.wealth.my360.products.ProductsListenerFactory provideProductsCoordinator() {
            // The declared return type is ProductsListenerFactory, while the object built is a
            // ProductCoordinator.
            return new com.evletix.wealth.my360.products.unmanaged.coordinator.ProductCoordinator();
        }
    }
}
