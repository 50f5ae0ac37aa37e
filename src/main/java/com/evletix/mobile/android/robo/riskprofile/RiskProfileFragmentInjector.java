package com.evletix.mobile.android.robo.riskprofile;

public interface RiskProfileFragmentInjector {
  void injectRiskProfileFragment(RiskProfileFragment fragment);
}
