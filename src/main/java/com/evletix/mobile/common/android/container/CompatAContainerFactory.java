package com.evletix.mobile.common.android.container;

import com.evletix.mobileframework.android.container.compat.CompatContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Static provider method; the result is cast to CompatContainer, which throws ClassCastException
 * if another type comes back.
 */
public abstract class CompatAContainerFactory implements Factory {

    public static CompatContainer provideCompatContainer(Provider componentProvider) {
        // Passed through Preconditions.checkNotNullFromProvides before the cast, as in the B and C factories.
        return (CompatContainer) Preconditions.checkNotNullFromProvides(ContainerProviders.ContainerProviderFactory.unknownDefaultContainer(componentProvider));
    }
}
