/*
 * Builds the RequestProcessor from the injected ISbgServices through
 * FastLinkModule.Provider.createFastLinkService; a null result fails with a NullPointerException
 * at provision time instead of being returned.
 */
package com.evletix.wealth.my360.di;

import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.wealth.my360.fastlink.service.RequestProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FastLinkServiceModule implements Factory<RequestProcessor> {

    public static RequestProcessor provideFastLinkService(ISbgServices services) {
        return Preconditions.checkNotNullFromProvides(FastLinkModule.Provider.createFastLinkService(services));
    }
}
