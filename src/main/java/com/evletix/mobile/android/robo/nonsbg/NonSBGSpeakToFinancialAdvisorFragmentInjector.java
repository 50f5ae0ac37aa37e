package com.evletix.mobile.android.robo.nonsbg;

public interface NonSBGSpeakToFinancialAdvisorFragmentInjector {
  void injectNonSBGSpeakToFinancialAdvisorFragment(NonSBGSpeakToFinancialAdvisorFragment fragment);
}
