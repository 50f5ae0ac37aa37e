/*
 * Provides a MyProductsView, which comes from ViewModule.INSTANCE.createAccountLinkingView for the
 * given Context; Dagger's null check turns a null view into a NullPointerException.
 */
package com.evletix.wealth.my360.di;

import android.content.Context;

import com.evletix.wealth.my360.products.view.MyProductsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductsViewHolderModule implements Factory<MyProductsView> {

    public static MyProductsView provideProductsViewHolder(Context context) {
        return Preconditions.checkNotNullFromProvides(ViewModule.INSTANCE.createAccountLinkingView(context));
    }
}
