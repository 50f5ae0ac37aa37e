/*
 * Gate whose isEnabled returns true unconditionally and keeps no state.
 */
package com.evletix.mobile.android.robo.goalsetterprocess;

public abstract class GoalSetterProcessFeatureGate {

   public static boolean isEnabled() {
      return true;
   }
}
