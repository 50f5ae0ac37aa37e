package com.evletix.wealth.my360.products.thirdparty.discovery.oauth;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.wealth.my360.products.thirdparty.discovery.repository.DiscoveryRepository;
import com.evletix.wealth.my360.products.thirdparty.discovery.service.DiscoveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DiscoveryRepositoryModule implements Factory {
    /**
     * Delegates to DiscoveryModule.Providers. checkNotNullFromProvides throws if the provider
     * returns null, since Dagger forbids null from a non-nullable provides method.
     */
    public static DiscoveryRepository provideDiscoveryRepository(DiscoveryService service, ILogger logger) {
        return (DiscoveryRepository) Preconditions.checkNotNullFromProvides(DiscoveryModule.Providers.createRepository(service, logger));
    }
}
