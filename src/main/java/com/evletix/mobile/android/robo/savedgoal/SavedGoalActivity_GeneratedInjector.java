package com.evletix.mobile.android.robo.savedgoal;

/**
 * The generated component is cast to this type in Hilt_SavedGoalActivity.inject.
 */
public interface SavedGoalActivity_GeneratedInjector {
  /**
   * Injects the injectable members of {@link SavedGoalActivity}.
   */
  void injectSavedGoalActivity(SavedGoalActivity activity);
}
