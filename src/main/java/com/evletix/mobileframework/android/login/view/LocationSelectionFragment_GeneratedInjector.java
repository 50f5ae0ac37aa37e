/*
 * Declares one injection method that takes a LocationSelectionFragment instance.
 */
package com.evletix.mobileframework.android.login.view;

public interface LocationSelectionFragment_GeneratedInjector {
  void injectLocationSelectionFragment(LocationSelectionFragment locationSelectionFragment);
}
