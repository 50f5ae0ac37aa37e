package com.evletix.mobile.android.platform.link.signin;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;

import dagger.MembersInjector;

/**
 * The {@link MembersInjector} implementation that manages injecting the dependencies into the fragment.
 */
public abstract class BankingTerritoriesFragmentMembersInjector implements MembersInjector<BankingTerritoriesFragment> {
    /**
     * Sets the fragment's analytics field directly, so it must run before the fragment records any
     * event.
     */
    public static void injectAnalytics(BankingTerritoriesFragment instance, AnalyticsTracker analytics) {
        instance.analyticController = analytics;
    }
}
