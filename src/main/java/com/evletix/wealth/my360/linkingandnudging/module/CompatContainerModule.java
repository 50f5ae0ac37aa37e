/*
 * Static provider that gets a CompatContainer from
 * ActivityComponents.INSTANCE.provideCompatContainer for the given application; Dagger's
 * checkNotNullFromProvides throws an exception if the result is null.
 */
package com.evletix.wealth.my360.linkingandnudging.module;

import android.app.Application;

import com.evletix.mobileframework.android.container.compat.CompatContainer;

import dagger.internal.Factory;

public abstract class CompatContainerModule implements Factory {

    public static CompatContainer provideCompatContainer(Application application) {
        return (CompatContainer) dagger.internal.Preconditions.checkNotNullFromProvides(ActivityComponents.INSTANCE.provideCompatContainer(application));
    }
}
