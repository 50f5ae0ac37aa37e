/*
 * Static setters copy an AnalyticEventHandler into ProfileSettingsActivity's analyticService and a
 * FirebaseTracker into its firebaseAnalyticsController. Each writes a separate field and neither
 * checks its arguments, so they can run in either order and a null is stored as it is.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity;

import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;

import dagger.MembersInjector;

public abstract class ProfileSettingsActivityMembersInjector implements MembersInjector<ProfileSettingsActivity> {
    public static void injectWrapperService(ProfileSettingsActivity profileSettingsActivity,
                                            AnalyticEventHandler analyticService) {
        profileSettingsActivity.analyticService = analyticService;
    }

    public static void injectFirebaseService(ProfileSettingsActivity profileSettingsActivity,
                                             FirebaseTracker firebaseAnalyticsController) {
        profileSettingsActivity.firebaseAnalyticsController = firebaseAnalyticsController;
    }
}
