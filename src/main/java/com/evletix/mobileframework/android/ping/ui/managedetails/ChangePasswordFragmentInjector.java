/*
 * Declares how the component injects fields into a ChangePasswordFragment instance.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails;

public interface ChangePasswordFragmentInjector {
  void inject(ChangePasswordFragment fragment);
}
