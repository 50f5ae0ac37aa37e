/*
 * Provider method that passes the given services and logger to ServiceProvider.ServiceFactory and
 * returns its result, typed as the goalsetterprocess CreateInvestmentService rather than this
 * package's interface of that name; a null result throws.
 */
package com.evletix.mobile.android.robo.service;

import com.evletix.mobile.android.robo.goalsetterprocess.services.CreateInvestmentService;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.logging.ILogger;

public abstract class GoalSetterServiceModule implements dagger.internal.Factory {
    public static CreateInvestmentService provideGoalSetterService(ISbgServices service, ILogger logger) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceProvider.ServiceFactory.createGoalSetterProcessService(service, logger));
    }
}
