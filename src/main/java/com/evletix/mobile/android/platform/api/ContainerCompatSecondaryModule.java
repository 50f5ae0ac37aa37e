package com.evletix.mobile.android.platform.api;

import com.evletix.mobileframework.android.container.compat.ContainerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ContainerCompatSecondaryModule implements Factory {

    /**
     * A second ContainerCompat binding, separate from provideContainerCompat; null from the
     * factory throws.
     */
    public static ContainerCompat provideContainerCompatSecondary(Provider provider) {
        return (ContainerCompat) Preconditions.checkNotNullFromProvides(PlatformApi.factory.provideContainerCompatSecondary(provider));
    }
}
