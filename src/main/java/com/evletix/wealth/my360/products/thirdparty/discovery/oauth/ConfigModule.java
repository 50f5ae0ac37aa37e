/*
 * Dagger factory helper that builds the DiscoveryContext from the environment config and the
 * discovery client, and throws if DiscoveryModule.Providers returns null.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth;

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfigModule implements Factory {
    public static DiscoveryContext provideConfig(EnvironmentConfig config, DiscoveryClientImpl environment) {
        return (DiscoveryContext) Preconditions.checkNotNullFromProvides(DiscoveryModule.Providers.createDiscoveryContext(config, environment));
    }
}
