package com.evletix.mobile.android.robo.riskprofile.view;

public interface BaseSelectOtherProductFragmentInjector {
  void injectBaseSelectOtherProductFragment(BaseSelectOtherProductFragment fragment);
}
