/*
 * Hilt_LumpSumInvestmentFragment casts its component to this to inject its fragment.
 */
package com.evletix.mobile.android.robo.invest.view;

public interface LumpSumInvestmentFragmentInjector {
  void injectLumpSumInvestmentFragment(LumpSumInvestmentFragment fragment);
}
