/*
 * Declares the call that Hilt_ConsolidatedFatcaFragment.inject uses to inject a
 * ConsolidatedFatcaFragment.
 */
package com.evletix.mobile.android.robo.compliancecheck.view;

public interface ConsolidatedFatcaFragmentComponent {
  void injectConsolidatedFatcaFragment(ConsolidatedFatcaFragment fragment);
}
