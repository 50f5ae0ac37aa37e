package com.evletix.mobile.android.robo.savedgoal;

/**
 * The generated component is cast to this type in Hilt_EditSavedGoalFragment.inject.
 */
public interface EditSavedGoalFragment_GeneratedInjector {
  /**
   * Injects the injectable members of {@link EditSavedGoalFragment}.
   */
  void injectEditSavedGoalFragment(EditSavedGoalFragment fragment);
}
