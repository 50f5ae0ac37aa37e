/*
 * Declares how the component injects fields into an UpdateDigitalIdFragment instance.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile;

public interface UpdateDigitalIdFragmentInjector {
  void inject(UpdateDigitalIdFragment fragment);
}
