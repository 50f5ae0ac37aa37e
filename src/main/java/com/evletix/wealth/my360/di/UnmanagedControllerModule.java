/*
 * Supplies an UnmanagedProductsView from ViewModule.INSTANCE.createUnmanagedController, passing
 * the Context and a NavigationController, the type that BaseModule provides; a null result throws
 * a NullPointerException instead of being injected.
 */
package com.evletix.wealth.my360.di;

import android.content.Context;

import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UnmanagedControllerModule implements Factory<UnmanagedProductsView> {

    public static UnmanagedProductsView provideUnmanagedController(Context context, NavigationController navigationController) {
        return Preconditions.checkNotNullFromProvides(
                ViewModule.INSTANCE.createUnmanagedController(context, navigationController));
    }
}
