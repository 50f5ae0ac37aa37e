/*
 * Hilt_ForeignTaxCheckFragment casts its component to this type and calls it once.
 */
package com.evletix.mobile.android.robo.stp.view;

public interface ForeignTaxCheckFragmentInjector {
  void injectForeignTaxCheckFragment(ForeignTaxCheckFragment fragment);
}
