/*
 * Declares the one method that fills a MarketingConsentsActivity's dependencies.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity;

public interface MarketingConsentsActivityInjector {
    void inject(MarketingConsentsActivity MarketingConsentsActivity);
}
