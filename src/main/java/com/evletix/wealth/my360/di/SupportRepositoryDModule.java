/*
 * Creates the FeedbackRepository from the injected EmailItemService through
 * ServiceModule.Provider.createHelpRepository; nothing else is passed in, and Dagger's null check
 * throws a NullPointerException if that factory returns null.
 */
package com.evletix.wealth.my360.di;

import com.evletix.wealth.my360.support.repository.FeedbackRepository;
import com.evletix.wealth.my360.support.service.EmailItemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SupportRepositoryDModule implements Factory<FeedbackRepository> {

    public static FeedbackRepository provideSupportRepositoryD(EmailItemService emailItemService) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createHelpRepository(emailItemService));
    }
}
