/*
 * Hilt_ProductTabFragment casts its component to this type to inject the fragment.
 */
package com.evletix.mobile.android.robo.invest.offer.view;

public interface ProductTabFragment_GeneratedInjector {
  void injectProductTabFragment(ProductTabFragment fragment);
}
