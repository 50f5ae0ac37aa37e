/*
 * Declares how the component injects fields into a ManageDetailsFragment instance.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails;

public interface ManageDetailsFragmentInjector {
  void inject(ManageDetailsFragment fragment);
}
