/*
 * Hilt_GoalDetailActivity casts its component to this hook to inject one activity.
 */
package com.evletix.mobile.android.robo.goaldetail.view;

public interface GoalDetailActivityInjector {
   void injectGoalDetailActivity(GoalDetailActivity activity);
}
