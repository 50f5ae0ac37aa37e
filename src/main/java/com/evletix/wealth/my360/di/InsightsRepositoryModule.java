package com.evletix.wealth.my360.di;

import com.evletix.wealth.common.spi.SystemPrincipalProvider;
import com.evletix.wealth.my360.insights.InsightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds InsightsRepository from the SystemPrincipalProvider; a null result throws rather than
 * reaching consumers.
 */
public abstract class InsightsRepositoryModule implements Factory<InsightsRepository> {

    public static InsightsRepository provideInsightsRepository(SystemPrincipalProvider systemPrincipalProvider) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createInsightsRepository(systemPrincipalProvider));
    }
}
