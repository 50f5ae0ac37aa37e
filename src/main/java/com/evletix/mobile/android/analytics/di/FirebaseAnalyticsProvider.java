/*
 * Dagger factory holder that builds FirebaseAnalytics from an Application through the module. A
 * null result is rejected with a NullPointerException before it is returned.
 */
package com.evletix.mobile.android.analytics.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class FirebaseAnalyticsProvider implements dagger.internal.Factory {
    /**
     * Built from the given Application through AnalyticsDiModule.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(Application applicationContext) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsDiModule.Companion.provideFirebaseAnalytics(applicationContext));
    }
}
