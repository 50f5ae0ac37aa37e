/*
 * Declares the single call a component uses to fill PaymentDetailsFragment's injected fields.
 */
package com.evletix.mobile.android.robo.stp.view;

public interface PaymentDetailsFragmentInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment fragment);
}
