/*
 * Produces the TopicRepository by handing the injected SuspendWealthService to
 * ServiceModule.Provider.createNewSupportRepository; a null return fails fast with a
 * NullPointerException instead of being injected into consumers.
 */
package com.evletix.wealth.my360.di;

import com.evletix.wealth.my360.service.SuspendWealthService;
import com.evletix.wealth.my360.support.repository.TopicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SupportRepositoryEModule implements Factory<TopicRepository> {

    public static TopicRepository provideSupportRepositoryE(SuspendWealthService repository) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createNewSupportRepository(repository));
    }
}
