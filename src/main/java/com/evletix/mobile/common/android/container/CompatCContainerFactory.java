package com.evletix.mobile.common.android.container;

import com.evletix.mobileframework.android.container.compat.CompatContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Same shape as the A factory, but draws from calculatorsContainer; the cast throws if another
 * type is returned.
 */
public abstract class CompatCContainerFactory implements Factory {

    public static CompatContainer provideCompatContainer(Provider componentProvider) {
        return (CompatContainer) Preconditions.checkNotNullFromProvides(ContainerProviders.ContainerProviderFactory.calculatorsContainer(componentProvider));
    }
}
