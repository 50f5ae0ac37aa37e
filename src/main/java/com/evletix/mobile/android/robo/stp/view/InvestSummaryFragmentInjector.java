/*
 * Declares the single call a component uses to fill InvestSummaryFragment's injected fields.
 */
package com.evletix.mobile.android.robo.stp.view;

public interface InvestSummaryFragmentInjector {
  void injectInvestSummaryFragment(InvestSummaryFragment fragment);
}
