/*
 * Builds the SupportServiceBase from the injected ISbgServices via
 * ServiceModule.Provider.createSupportService; the ISbgServices is its only input, and
 * checkNotNullFromProvides rejects a null result with a NullPointerException.
 */
package com.evletix.wealth.my360.di;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.wealth.my360.support.service.SupportServiceBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SupportServiceModule implements Factory<SupportServiceBase> {

    public static SupportServiceBase provideSupportService(ISbgServices services) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createSupportService(services));
    }
}
