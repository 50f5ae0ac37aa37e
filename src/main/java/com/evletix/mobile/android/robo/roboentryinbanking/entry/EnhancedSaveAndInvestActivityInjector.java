package com.evletix.mobile.android.robo.roboentryinbanking.entry;

// Implemented by the generated component to inject the activity.
public interface EnhancedSaveAndInvestActivityInjector {
  /**
   * Called from Hilt_EnhancedSaveAndInvestActivity.inject(), at most once per activity instance.
   */
  void inject(EnhancedSaveAndInvestActivity enhancedSaveAndInvestActivity);
}
