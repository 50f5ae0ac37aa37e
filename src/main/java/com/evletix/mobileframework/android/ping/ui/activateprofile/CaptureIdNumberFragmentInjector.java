/*
 * Declares how the component injects fields into a CaptureIdNumberFragment instance.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile;

public interface CaptureIdNumberFragmentInjector {
  void inject(CaptureIdNumberFragment fragment);
}
