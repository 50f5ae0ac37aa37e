/*
 * Two static setters write injected analytics objects into LinkProfileSelectionFragment: an
 * AnalyticEventHandler into analyticService and a FirebaseTracker into
 * firebaseAnalyticsController.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;

import dagger.MembersInjector;

public abstract class SelectionFragment_MembersInjector implements MembersInjector {

   /**
    * Each setter only assigns its own field, so the order in which they are called does not
    * matter.
    */
   public static void injectAnalyticsService(LinkProfileSelectionFragment fragment, AnalyticEventHandler handler) {
      fragment.analyticService = handler;
   }

   public static void injectFirebaseTracker(LinkProfileSelectionFragment fragment, FirebaseTracker tracker) {
      fragment.firebaseAnalyticsController = tracker;
   }
}
