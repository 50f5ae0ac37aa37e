/*
 * Static setters for MoreMenuFragment's two analytics fields: injectAnalyticsApi assigns the
 * AnalyticsTracker to analyticsController, and injectFirebaseTracker assigns the FirebaseTracker
 * to firebaseAnalyticsController. Each is a bare assignment with no null check.
 */
package com.evletix.mobile.android.dashboard.moremenu;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;

import dagger.MembersInjector;

public abstract class MoreMenuFragmentInjector implements MembersInjector {
    public static void injectAnalyticsApi(MoreMenuFragment moreMenuFragment, AnalyticsTracker analyticsTracker) {
        moreMenuFragment.analyticsController = analyticsTracker;
    }

    public static void injectFirebaseTracker(MoreMenuFragment moreMenuFragment, FirebaseTracker firebaseTracker) {
        moreMenuFragment.firebaseAnalyticsController = firebaseTracker;
    }
}
