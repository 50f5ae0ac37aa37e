/*
 * Provides a static helper that passes the Firebase tracker to a DeveloperOptionsDialog through
 * its setter. The class itself is abstract and holds no state.
 */
package com.evletix.mobileframework.android.login.developeroptions;

import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;

import dagger.MembersInjector;

public abstract class DeveloperOptionsMembersInjector implements MembersInjector {


    public DeveloperOptionsMembersInjector() {
    }

    public static void injectAnalytics(DeveloperOptionsDialog instance, FirebaseTracker firebaseTracker) {
        instance.setFirebaseAnalyticsController(firebaseTracker);
    }
}
