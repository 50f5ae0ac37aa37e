/*
 * Declares the single call that injects an OfferViewPagerFragment's fields.
 */
package com.evletix.mobile.android.robo.invest.offer.view;

public interface OfferViewPagerFragment_GeneratedInjector {
  void injectOfferViewPagerFragment(OfferViewPagerFragment fragment);
}
