/*
 * Holds one static setter that stores a FirebaseTracker in the fragment's
 * firebaseAnalyticsController field. Because the class is abstract, it needs no injectMembers
 * body.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;

import dagger.MembersInjector;

public abstract class DeviceIncompatibleFragment_MembersInjector implements MembersInjector {

   public static void injectAnalyticsTracker(LinkProfileDeviceIncompatibleFragment fragment, FirebaseTracker tracker) {
      fragment.firebaseAnalyticsController = tracker;
   }
}
