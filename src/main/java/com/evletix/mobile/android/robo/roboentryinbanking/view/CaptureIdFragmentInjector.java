package com.evletix.mobile.android.robo.roboentryinbanking.view;

// Implemented by the generated component to inject the fragment.
public interface CaptureIdFragmentInjector {
  /**
   * Called from Hilt_CaptureIdFragment.inject(), at most once per fragment instance.
   */
  void inject(CaptureIdFragment captureIdFragment);
}
