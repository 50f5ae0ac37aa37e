/*
 * Creates the ThirdPartyService from the injected ISbgServices through
 * ServiceModule.Provider.createNeedsAttentionServices; ThirdPartyRepositoryModule takes this type
 * as its first argument, and a null result throws.
 */
package com.evletix.wealth.my360.di;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.wealth.my360.products.thirdparty.services.ThirdPartyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ThirdPartyServicesModule implements Factory<ThirdPartyService> {

    public static ThirdPartyService provideThirdPartyServices(ISbgServices services) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createNeedsAttentionServices(services));
    }
}
