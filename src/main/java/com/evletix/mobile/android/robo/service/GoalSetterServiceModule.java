package com.evletix.mobile.android.robo.service;

import com.evletix.mobile.android.robo.goalsetterprocess.services.GoalSetterService;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.logging.ILogger;

public abstract class GoalSetterServiceModule implements dagger.internal.Factory {
    /**
     * The result is cast to GoalSetterService, so a provider returning any other type fails here
     * with ClassCastException.
     */
    public static GoalSetterService provideGoalSetterService(ISbgServices service, ILogger logger) {
        return (GoalSetterService) dagger.internal.Preconditions.checkNotNullFromProvides(ServiceProvider2.INSTANCE.provideService(service, logger));
    }
}
