package com.evletix.mobile.android.robo.roboentryinbanking.view;

// Implemented by the generated component to inject the activity.
public interface CaptureIdActivityInjector {
  /**
   * Called from Hilt_CaptureIdActivity.inject(), at most once per activity instance.
   */
  void inject(CaptureIdActivity captureIdActivity);
}
