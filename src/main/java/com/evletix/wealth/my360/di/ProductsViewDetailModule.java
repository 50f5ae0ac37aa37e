/*
 * Provides the ProductSelectionListener made by ViewModule.INSTANCE.createProductsView for the
 * given Context, which is only passed through; a null result throws rather than reaching injection
 * sites.
 */
package com.evletix.wealth.my360.di;

import android.content.Context;

import com.evletix.wealth.my360.products.view.ProductSelectionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductsViewDetailModule implements Factory<ProductSelectionListener> {
    public static ProductSelectionListener provideProductsViewDetail(Context context) {
        return Preconditions.checkNotNullFromProvides(ViewModule.INSTANCE.createProductsView(context));
    }
}
