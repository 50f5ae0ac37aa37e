/*
 * Provider method that builds the robo entry service from the given ISbgServices through
 * ServiceProvider.ServiceFactory, rejecting a null result with an exception from
 * checkNotNullFromProvides.
 */
package com.evletix.mobile.android.robo.service;

import com.evletix.mobile.android.robo.roboentryinbanking.services.RoboEntryService;
import com.evletix.mobileframework.library.communication.ISbgServices;

public abstract class RoboEntryInBankingServiceModule implements dagger.internal.Factory {
    public static RoboEntryService provideRoboEntryInBankingService(ISbgServices service) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceProvider.ServiceFactory.createRoboEntryInBankingService(service));
    }
}
