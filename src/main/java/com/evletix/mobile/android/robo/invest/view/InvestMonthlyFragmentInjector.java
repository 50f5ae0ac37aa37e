/*
 * Hilt_InvestMonthlyFragment casts its component to this to inject its fragment.
 */
package com.evletix.mobile.android.robo.invest.view;

public interface InvestMonthlyFragmentInjector {
  void injectInvestMonthlyFragment(InvestMonthlyFragment fragment);
}
