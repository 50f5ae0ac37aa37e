package com.evletix.mobile.android.robo.roboentryinbanking.view;

// Implemented by the generated component to inject the fragment.
public interface HelpFragmentInjector {
  /**
   * Called from Hilt_HelpFragment.inject(), at most once per fragment instance.
   */
  void inject(HelpFragment helpFragment);
}
