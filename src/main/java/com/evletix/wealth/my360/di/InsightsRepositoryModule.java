package com.evletix.wealth.my360.di;

import com.evletix.wealth.common.spi.Initializer2;
import com.evletix.wealth.my360.insights.InsightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds InsightsRepository from the Initializer2; a null result throws rather than reaching
 * consumers.
 */
public abstract class InsightsRepositoryModule implements Factory<InsightsRepository> {

    public static InsightsRepository provideInsightsRepository(Initializer2 initializer2) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createInsightsRepository(initializer2));
    }
}
