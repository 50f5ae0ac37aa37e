/*
 * Two static setters fill LinkProfileWhatYouNeedFragment's analytics fields: an AnalyticsTracker
 * into analyticController and a FirebaseTracker into firebaseAnalyticsController.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;

import dagger.MembersInjector;

public abstract class WhatYouNeedFragment_MembersInjector implements MembersInjector {

   /**
    * These are plain field writes with no null check, so whatever is passed, including null, is
    * stored as given.
    */
   public static void injectAnalyticsApi(LinkProfileWhatYouNeedFragment fragment, AnalyticsTracker tracker) {
      fragment.analyticController = tracker;
   }

   public static void injectFirebaseTracker(LinkProfileWhatYouNeedFragment fragment, FirebaseTracker tracker) {
      fragment.firebaseAnalyticsController = tracker;
   }
}
