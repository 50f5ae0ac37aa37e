package com.evletix.mobile.android.robo.stp.view;

// Implemented by the generated component to inject the fragment.
public interface CitizenTaxCheckFragmentInjector {
  void injectCitizenTaxCheckFragment(CitizenTaxCheckFragment citizenTaxCheckFragment);
}
