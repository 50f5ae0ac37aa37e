package com.evletix.mobile.android.robo.service;

public abstract class CreateInvestmentServiceModule implements dagger.internal.Factory {

    /**
     * Takes no parameters; everything comes from ServiceProvider2.INSTANCE.
     */
    public static CreateInvestmentService provideCreateInvestmentService() {
        return (CreateInvestmentService) dagger.internal.Preconditions.checkNotNullFromProvides(ServiceProvider2.ServiceFactory.createInvestmentService());
    }
}
