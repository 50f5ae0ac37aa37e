package com.evletix.mobile.android.robo.roboentryinbanking.entry;

// Implemented by the generated component to inject the activity.
public interface RoboSaveAndInvestActivityInjector {
  /**
   * Called from Hilt_RoboSaveAndInvestActivity.inject(), at most once per activity instance.
   */
  void inject(RoboSaveAndInvestActivity roboSaveAndInvestActivity);
}
