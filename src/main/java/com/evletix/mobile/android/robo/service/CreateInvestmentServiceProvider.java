/*
 * Singleton holder whose provideService builds a new CreateInvestmentServiceImpl on every call,
 * wired to the services object from SbgServicesFactory and a logger from LoggerFactory.
 */
package com.evletix.mobile.android.robo.service;

import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.logging.LoggerFactory;

public final class CreateInvestmentServiceProvider {

    public static final CreateInvestmentServiceProvider INSTANCE = new CreateInvestmentServiceProvider();

    private CreateInvestmentServiceProvider() {
    }

    public final CreateInvestmentService provideService() {
        return new CreateInvestmentServiceImpl(SbgServicesFactory.getService(), LoggerFactory.getLogger());
    }
}
