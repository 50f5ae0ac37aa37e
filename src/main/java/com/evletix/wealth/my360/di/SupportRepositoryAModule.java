/*
 * Builds a SupportRequestRepository from the injected EmailService by calling
 * ServiceModule.Provider.createContactExpertRepository; the EmailService is its only input, and a
 * null result throws a NullPointerException at provision.
 */
package com.evletix.wealth.my360.di;

import com.evletix.wealth.my360.support.repository.SupportRequestRepository;
import com.evletix.wealth.my360.support.service.EmailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SupportRepositoryAModule implements Factory<SupportRequestRepository> {

    public static SupportRequestRepository provideSupportRepository(EmailService emailService) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.Provider.createContactExpertRepository(emailService));
    }
}
