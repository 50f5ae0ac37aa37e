/*
 * Hilt_ReachGoalFragment casts its component to this type to inject the fragment.
 */
package com.evletix.mobile.android.robo.goal.view;

public interface ReachGoalFragmentInjector {
  void injectReachGoalFragment(ReachGoalFragment fragment);
}
