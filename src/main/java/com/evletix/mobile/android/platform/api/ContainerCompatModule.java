package com.evletix.mobile.android.platform.api;

import com.evletix.mobileframework.android.container.compat.ContainerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ContainerCompatModule implements Factory {

    /**
     * The provider is passed through unresolved; a null result from the factory throws at once.
     */
    public static ContainerCompat provideContainerCompat(Provider provider) {
        return (ContainerCompat) Preconditions.checkNotNullFromProvides(PlatformApi.factory.provideContainerCompat(provider));
    }
}
