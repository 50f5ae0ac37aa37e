/*
 * Declares one call that takes an AmericanTaxCheckFragment to inject.
 */
package com.evletix.mobile.android.robo.stp.view;

public interface AmericanTaxCheckFragmentInjector {
  void injectAmericanTaxCheckFragment(AmericanTaxCheckFragment fragment);
}
