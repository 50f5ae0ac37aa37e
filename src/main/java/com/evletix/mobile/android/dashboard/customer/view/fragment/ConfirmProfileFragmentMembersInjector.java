/*
 * Static setters copy analytics, cache and intent-builder dependencies into matching fields of a
 * ConfirmProfileFragment. Each writes one separate field and none validates its arguments, so they
 * can run in any order and a null is stored as it is.
 */
package com.evletix.mobile.android.dashboard.customer.view.fragment;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.wrapper.cache.CacheState;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobile.android.dashboard.api.DigiMeIntentBuilder;

import dagger.MembersInjector;

public abstract class ConfirmProfileFragmentMembersInjector implements MembersInjector<ConfirmProfileFragment> {

    public static void injectAnalyticsService(ConfirmProfileFragment confirmProfileFragment, AnalyticsTracker analyticsTracker) {
        // The tracker lands in analyticController, whose name differs from the method's.
        confirmProfileFragment.analyticController = analyticsTracker;
    }

    public static void injectWrapperService(ConfirmProfileFragment confirmProfileFragment, AnalyticEventHandler analyticService) {
        confirmProfileFragment.analyticService = analyticService;
    }

    public static void injectCacheService(ConfirmProfileFragment confirmProfileFragment, CacheState cache) {
        // The CacheState is kept as deepLinkCache.
        confirmProfileFragment.deepLinkCache = cache;
    }

    public static void injectDashboardService(ConfirmProfileFragment confirmProfileFragment, DigiMeIntentBuilder dashboardService) {
        // The dashboardService parameter is stored in digiMeIntentBuilder.
        confirmProfileFragment.digiMeIntentBuilder = dashboardService;
    }
}
