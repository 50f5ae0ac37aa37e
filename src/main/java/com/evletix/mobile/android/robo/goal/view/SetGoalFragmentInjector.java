/*
 * Hilt_SetGoalFragment casts its component to this type to inject the fragment.
 */
package com.evletix.mobile.android.robo.goal.view;

public interface SetGoalFragmentInjector {
  void injectSetGoalFragment(SetGoalFragment fragment);
}
