package com.evletix.mobile.android.robo.service;

import com.evletix.mobile.android.robo.goalsetterprocess.services.CreateInvestmentService;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.logging.ILogger;

public abstract class GoalSetterServiceModule implements dagger.internal.Factory {
    /**
     * The result is cast to CreateInvestmentService, so a provider returning any other type fails here
     * with ClassCastException.
     */
    public static CreateInvestmentService provideGoalSetterService(ISbgServices service, ILogger logger) {
        return (CreateInvestmentService) dagger.internal.Preconditions.checkNotNullFromProvides(ServiceProvider2.ServiceFactory.createGoalSetterProcessService(service, logger));
    }
}
