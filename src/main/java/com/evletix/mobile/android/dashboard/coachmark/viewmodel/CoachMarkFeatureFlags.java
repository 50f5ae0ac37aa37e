/*
 * Reports the coach mark feature as on, because isEnabled always returns true.
 */
package com.evletix.mobile.android.dashboard.coachmark.viewmodel;

public abstract class CoachMarkFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
