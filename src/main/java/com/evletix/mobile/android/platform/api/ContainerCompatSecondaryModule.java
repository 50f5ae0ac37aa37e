/*
 * Supplies the ActionProviderEntry that PlatformApiFactory.createLinkAsiAction builds from the
 * given Provider, as opposed to the add-tile entry that ContainerCompatModule supplies under the
 * same type.
 */
package com.evletix.mobile.android.platform.api;

import com.evletix.mobileframework.android.container.compat.ActionProviderEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ContainerCompatSecondaryModule implements Factory {

    /**
     * A second ActionProviderEntry binding, separate from provideContainerCompat; null from the
     * factory throws.
     */
    public static ActionProviderEntry provideContainerCompatSecondary(Provider provider) {
        return (ActionProviderEntry) Preconditions.checkNotNullFromProvides(PlatformApi.PlatformApiFactory.createLinkAsiAction(provider));
    }
}
