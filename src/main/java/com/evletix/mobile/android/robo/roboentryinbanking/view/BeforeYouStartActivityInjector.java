package com.evletix.mobile.android.robo.roboentryinbanking.view;

// Implemented by the generated component to inject the activity.
public interface BeforeYouStartActivityInjector {
  /**
   * Called from Hilt_BeforeYouStartActivity.inject(), at most once per activity instance.
   */
  void inject(BeforeYouStartActivity beforeYouStartActivity);
}
