/*
 * Declares one call that takes an AccountDetailsFragment to inject.
 */
package com.evletix.mobile.android.robo.stp.view;

public interface AccountDetailsFragmentInjector {
  void injectAccountDetailsFragment(AccountDetailsFragment fragment);
}
