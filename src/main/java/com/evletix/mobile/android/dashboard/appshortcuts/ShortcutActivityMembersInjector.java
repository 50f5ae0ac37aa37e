/*
 * Static helper that assigns an AnalyticsTracker to ShortcutActivity's analyticController field.
 * The class is abstract and holds only this method.
 */
package com.evletix.mobile.android.dashboard.appshortcuts;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class ShortcutActivityMembersInjector implements MembersInjector<ShortcutActivity> {

    public static void injectAnalytics(ShortcutActivity instance, AnalyticsTracker analytics) {
        instance.analyticController = analytics;
    }
}
