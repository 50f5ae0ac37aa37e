/*
 * Provides the ProductsRowView built by ViewModule.INSTANCE.createAccountsView, which takes no
 * Context or other dependency; a null result throws instead of being injected.
 */
package com.evletix.wealth.my360.di;

import com.evletix.wealth.my360.products.view.ProductsRowView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductsViewModule implements Factory<ProductsRowView> {

    public static ProductsRowView provideProductsView() {
        return Preconditions.checkNotNullFromProvides(ViewModule.INSTANCE.createAccountsView());
    }
}
