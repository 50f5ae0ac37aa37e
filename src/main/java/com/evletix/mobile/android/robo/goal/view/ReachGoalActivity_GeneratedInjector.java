/*
 * Hilt_ReachGoalActivity casts its component to this type to inject the activity.
 */
package com.evletix.mobile.android.robo.goal.view;

public interface ReachGoalActivity_GeneratedInjector {
  void injectReachGoalActivity(ReachGoalActivity activity);
}
