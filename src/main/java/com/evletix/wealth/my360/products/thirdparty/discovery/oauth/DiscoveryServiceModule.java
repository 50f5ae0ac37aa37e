/*
 * Dagger factory helper that turns the shared ISbgServices into a DiscoveryService through
 * DiscoveryModule.Providers, and throws rather than returning null when the provider gives
 * nothing.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.wealth.my360.products.thirdparty.discovery.service.DiscoveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DiscoveryServiceModule implements Factory {
    public static DiscoveryService provideDiscoveryService(ISbgServices services) {
        return (DiscoveryService) Preconditions.checkNotNullFromProvides(DiscoveryModule.Providers.createDiscoveryServices(services));
    }
}
