/*
 * Declares one call that takes a ConfirmDetailsFragment to inject.
 */
package com.evletix.mobile.android.robo.stp.view;

public interface ConfirmDetailsFragmentInjector {
  void injectConfirmDetailsFragment(ConfirmDetailsFragment fragment);
}
