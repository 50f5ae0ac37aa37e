/*
 * Declares the one method that fills a BankingProfileDetailsActivity's dependencies.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity;

public interface BankingProfileDetailsActivityInjector {
    void inject(BankingProfileDetailsActivity bankingProfileDetailsActivity);
}
