/*
 * Assigns an AnalyticsTracker to a BankingProfileDetailsActivity's analyticController field
 * through a static helper. There is no null check, so a null tracker is stored as it is.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class BankingProfileDetailsActivityMembersInjector implements MembersInjector<BankingProfileDetailsActivity> {

    public static void injectAnalyticsService(BankingProfileDetailsActivity bankingProfileDetailsActivity, AnalyticsTracker analyticsTracker) {
        bankingProfileDetailsActivity.analyticController = analyticsTracker;
    }

}
