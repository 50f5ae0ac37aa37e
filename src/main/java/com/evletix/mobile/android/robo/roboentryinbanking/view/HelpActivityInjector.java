package com.evletix.mobile.android.robo.roboentryinbanking.view;

// Implemented by the generated component to inject the activity.
public interface HelpActivityInjector {
  /**
   * Called from Hilt_HelpActivity.inject(), at most once per activity instance.
   */
  void inject(HelpActivity helpActivity);
}
