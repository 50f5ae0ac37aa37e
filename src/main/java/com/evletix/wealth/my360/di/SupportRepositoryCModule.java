/*
 * Builds the SupportConfigRepository by passing the injected SuspendWealthService to
 * ServiceModule.Provider.createContactOptionsRepository; the TopicRepository provider takes the
 * same service type, and a null result throws.
 */
package com.evletix.wealth.my360.di;

import com.evletix.wealth.my360.service.SuspendWealthService;
import com.evletix.wealth.my360.support.repository.SupportConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SupportRepositoryCModule implements Factory<SupportConfigRepository> {

    public static SupportConfigRepository provideSupportRepositoryC(SuspendWealthService repository) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createContactOptionsRepository(repository));
    }
}
