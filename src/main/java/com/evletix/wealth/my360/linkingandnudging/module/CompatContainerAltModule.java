/*
 * Supplies a CompatContainer for dependency injection by passing the application to
 * ActivityComponents.INSTANCE.provideCompatContainerAlt; Dagger's checkNotNullFromProvides throws
 * if that call returns null.
 */
package com.evletix.wealth.my360.linkingandnudging.module;

import android.app.Application;

import com.evletix.mobileframework.android.container.compat.CompatContainer;

import dagger.internal.Factory;

public abstract class CompatContainerAltModule implements Factory {
    public static CompatContainer provideCompatContainerAlt(Application application) {
        return (CompatContainer) dagger.internal.Preconditions.checkNotNullFromProvides(ActivityComponents.INSTANCE.provideCompatContainerAlt(application));
    }
}
