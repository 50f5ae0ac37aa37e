/*
 * Gets the NavigationController from ViewModule.INSTANCE.createMainNavigationController for the
 * given Context; a null result throws a NullPointerException rather than being injected.
 */
package com.evletix.wealth.my360.di;

import android.content.Context;

import com.evletix.wealth.my360.base.NavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BaseModule implements Factory<NavigationController> {

    public static NavigationController provideBase(Context context) {
        return Preconditions.checkNotNullFromProvides(ViewModule.INSTANCE.createMainNavigationController(context));
    }
}
