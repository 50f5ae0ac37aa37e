/*
 * Declares the call that Hilt_ComplianceCheckFragment.inject uses to inject a
 * ComplianceCheckFragment.
 */
package com.evletix.mobile.android.robo.compliancecheck.view;

public interface ComplianceCheckFragmentComponent {
  void injectComplianceCheckFragment(ComplianceCheckFragment fragment);
}
