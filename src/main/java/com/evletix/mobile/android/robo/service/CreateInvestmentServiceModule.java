package com.evletix.mobile.android.robo.service;

public abstract class CreateInvestmentServiceModule implements dagger.internal.d {

    /**
     * Takes no parameters; everything comes from ServiceProvider2.INSTANCE.
     */
    public static CreateInvestmentService provideCreateInvestmentService() {
        return (CreateInvestmentService) dagger.internal.c.c(ServiceProvider2.INSTANCE.provideCreateInvestmentService());
    }
}
