/*
 * Supplies the ActionProviderEntry that PlatformApiFactory.createAddTileAction builds from the
 * given Provider and passes it through Dagger's non-null check, so a null entry throws at
 * injection.
 */
package com.evletix.mobile.android.platform.api;

import com.evletix.mobileframework.android.container.compat.ActionProviderEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ContainerCompatModule implements Factory {

    public static ActionProviderEntry provideContainerCompat(Provider provider) {
        return (ActionProviderEntry) Preconditions.checkNotNullFromProvides(PlatformApi.PlatformApiFactory.createAddTileAction(provider));
    }
}
