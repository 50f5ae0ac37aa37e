/*
 * Static setters that assign the analytics handler and the Firebase tracker to a
 * LoginFlowActivity's package-visible injected fields. They must run before the activity's
 * onCreate, because onCreate passes analyticsService to the presenter factory.
 */
package com.evletix.mobileframework.android.login;

import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import dagger.MembersInjector;

public abstract class LoginActivityInjector implements MembersInjector {

    public static void injectAnalyticsService(final LoginFlowActivity loginFlowActivity,
                                              final AnalyticEventHandler analyticsService) {
        loginFlowActivity.analyticsService = analyticsService;
    }

    public static void injectFirebaseTracker(final LoginFlowActivity loginFlowActivity, final FirebaseTracker firebaseTracker) {
        loginFlowActivity.firebaseTracker = firebaseTracker;
    }

}
