/*
 * Dagger factory helper that creates the DiscoveryClientImpl from the environment config, and
 * throws instead of returning null if DiscoveryModule.Providers yields no client.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth;

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EnvironmentModule implements Factory {
    public static DiscoveryClientImpl provideEnvironment(EnvironmentConfig environmentConfig) {
        return (DiscoveryClientImpl) Preconditions.checkNotNullFromProvides(DiscoveryModule.Providers.createDiscoveryClient(environmentConfig));
    }
}
