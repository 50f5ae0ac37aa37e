/*
 * Supplies the Set that PlatformApiFactory.getActionSet builds from the Application; a null result
 * throws NullPointerException through Dagger's provides check.
 */
package com.evletix.mobile.android.platform.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public abstract class ApplicationSetModule implements Factory {

    public static Set provideApplicationSet(Application application) {
        return (Set) Preconditions.checkNotNullFromProvides(PlatformApi.PlatformApiFactory.getActionSet(application));
    }
}
