/*
 * Hilt_InvestFragment casts its component to this to inject an InvestFragment.
 */
package com.evletix.mobile.android.robo.invest.view;

public interface InvestFragmentInjector {
  void injectInvestFragment(InvestFragment fragment);
}
