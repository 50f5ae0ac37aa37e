/*
 * Injection entry point that Hilt_ProductDetailFragment casts its generated component to.
 */
package com.evletix.wealth.my360.investmentdetail;

public interface ProductDetailFragmentInjector {
    void injectFragment(ProductDetailFragment fragment);
}
