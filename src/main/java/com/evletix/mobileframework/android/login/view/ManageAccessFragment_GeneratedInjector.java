/*
 * Declares one injection method that takes a ManageAccessFragment instance.
 */
package com.evletix.mobileframework.android.login.view;

public interface ManageAccessFragment_GeneratedInjector {
  void injectManageAccessFragment(ManageAccessFragment manageAccessFragment);
}
