/*
 * Supplies a FeatureProviderEntry that PlatformApiFactory.createLinkProfileFacialRecAction builds
 * from the given Provider; the result is cast to that type, and a null result fails Dagger's
 * provides check.
 */
package com.evletix.mobile.android.platform.api;

import com.evletix.mobileframework.android.container.compat.FeatureProviderEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ContainerCompatAdapterModule implements Factory {

    public static FeatureProviderEntry provideContainerCompatAdapter(Provider provider) {
        return (FeatureProviderEntry) Preconditions.checkNotNullFromProvides(PlatformApi.PlatformApiFactory.createLinkProfileFacialRecAction(provider));
    }
}
