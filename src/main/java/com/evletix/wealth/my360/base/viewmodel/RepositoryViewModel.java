/*
 * Loads a profile through ProfileProvider.getProfile using AsyncViewModel's background
 * subscription. Each emitted value is passed to ServiceOutcome.applyTo together with the
 * ErrorHandler and LoadingIndicator given to the constructor. Subclasses can override createAction
 * to apply outcomes differently.
 */
package com.evletix.wealth.my360.base.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.repository.ProfileProvider;
import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.base.service.ServiceOutcome;

import rx.functions.Action1;

public abstract class RepositoryViewModel extends AsyncViewModel {
    protected ProfileProvider repository;
    protected ErrorHandler config;
    private LoadingIndicator service;

    public RepositoryViewModel(ProfileProvider repository,
                               ErrorHandler config,
                               LoadingIndicator service) {
        this.repository = repository;
        this.config = config;
        this.service = service;
    }

    private static void callService(ErrorHandler errorHandler,
                                    LoadingIndicator service,
                                    ServiceOutcome objects) {
        objects.applyTo(errorHandler, service);
    }

    @Override
    public void load() {
        // The method reference means getProfile runs only when subscribeWithErrorHandler calls it.
        // Errors from the stream are logged by AsyncViewModel and never reach config. Each load
        // adds another subscription.
        subscribeWithErrorHandler(repository::getProfile, createAction(config, service));
    }

    protected Action1 createAction(ErrorHandler errorHandler,
                                   LoadingIndicator service)
    {
        // Every emitted value is cast to ServiceOutcome before it is applied.
        return objects -> callService(errorHandler,
                                      service,
                                      (ServiceOutcome) objects);
    }
}
