/*
 * Injection entry point that Hilt_ProductDetailActivity casts its generated component to.
 */
package com.evletix.wealth.my360.investmentdetail;

public interface ProductDetailActivityInjector {
    void injectActivity(ProductDetailActivity activity);
}
