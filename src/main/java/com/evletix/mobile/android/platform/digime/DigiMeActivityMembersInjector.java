/*
 * Static helpers that set the analytic event handler and the intent builder directly on an
 * activity's fields; each call only assigns, overwriting any earlier value.
 */
package com.evletix.mobile.android.platform.digime;

import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobile.android.dashboard.api.DigiMeIntentBuilder;

import dagger.MembersInjector;

public abstract class DigiMeActivityMembersInjector implements MembersInjector<DigiMeModalOverlayActivity> {
    public static void injectAnalyticsService(
            DigiMeModalOverlayActivity instance, AnalyticEventHandler a) {
        instance.analyticService = a;
    }

    public static void injectDashboardApi(
            DigiMeModalOverlayActivity instance, DigiMeIntentBuilder api) {
        instance.digiMeIntentBuilder = api;
    }
}
