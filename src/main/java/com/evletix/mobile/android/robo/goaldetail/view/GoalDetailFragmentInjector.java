/*
 * Hilt_GoalDetailFragment casts its component to this hook before injecting the fragment.
 */
package com.evletix.mobile.android.robo.goaldetail.view;

public interface GoalDetailFragmentInjector {
   void injectGoalDetailFragment(GoalDetailFragment fragment);
}
