/*
 * Assembles the ThirdPartyRepository from three injected parts, a ThirdPartyService, an ILogger
 * and a ProductTranslator, by handing them to
 * ServiceModule.Provider.createNeedsAttentionRepository; ThirdPartyServicesModule is the provider
 * in this package that supplies that service type.
 */
package com.evletix.wealth.my360.di;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.wealth.my360.model.translator.ProductTranslator;
import com.evletix.wealth.my360.products.thirdparty.repository.ThirdPartyRepository;
import com.evletix.wealth.my360.products.thirdparty.services.ThirdPartyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ThirdPartyRepositoryModule implements Factory<ThirdPartyRepository> {

    public static ThirdPartyRepository provideThirdPartyRepository(ThirdPartyService service,
                                                                   ILogger logger,
                                                                   ProductTranslator productTranslator) {
        // The arguments are positional in the order service, logger, translator. A null repository
        // throws a NullPointerException here rather than reaching consumers.
        return Preconditions.checkNotNullFromProvides(
                ServiceModule.Provider.createNeedsAttentionRepository(service, logger, productTranslator));
    }
}
