/*
 * Holds a static helper that assigns the analytics tracker directly to an ActionBlockedActivity's
 * analyticController field. The class is abstract and has no instance behaviour of its own.
 */
package com.evletix.mobileframework.android.login.blocked;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class ActionBlockedMembersInjector implements MembersInjector {


    public ActionBlockedMembersInjector() {
    }

    public static void injectAnalytics(ActionBlockedActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticController = analyticsTracker;
    }
}
