/*
 * Hilt_SpeakToFinancialAdvisorFragment.inject() casts its component to this type and calls it
 * once.
 */
package com.evletix.mobile.android.robo.stp.view;

public interface SpeakToFinancialAdvisorFragmentInjector {
  void injectSpeakToFinancialAdvisorFragment(SpeakToFinancialAdvisorFragment fragment);
}
