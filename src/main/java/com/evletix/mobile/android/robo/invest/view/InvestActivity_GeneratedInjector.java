/*
 * Declares one method that takes an InvestActivity, for field injection.
 */
package com.evletix.mobile.android.robo.invest.view;

public interface InvestActivity_GeneratedInjector {
  void injectInvestActivity(InvestActivity activity);
}
