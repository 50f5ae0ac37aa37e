/*
 * Declares one call that takes a DebitOrderConsentFragment to inject.
 */
package com.evletix.mobile.android.robo.stp.view;

public interface DebitOrderConsentFragmentInjector {
  void injectDebitOrderConsentFragment(DebitOrderConsentFragment fragment);
}
