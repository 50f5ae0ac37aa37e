/*
 * Provider method that returns the CreateInvestmentService built by
 * ServiceProvider.ServiceFactory, throwing if that factory returns null.
 */
package com.evletix.mobile.android.robo.service;

public abstract class CreateInvestmentServiceModule implements dagger.internal.Factory {

    /**
     * Takes no parameters; everything comes from ServiceProvider.INSTANCE.
     */
    public static CreateInvestmentService provideCreateInvestmentService() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceProvider.ServiceFactory.createInvestmentService());
    }
}
