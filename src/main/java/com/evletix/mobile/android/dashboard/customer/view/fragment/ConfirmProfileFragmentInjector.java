/*
 * Declares the one method that fills a ConfirmProfileFragment's dependencies.
 */
package com.evletix.mobile.android.dashboard.customer.view.fragment;

public interface ConfirmProfileFragmentInjector {
    void inject(ConfirmProfileFragment confirmProfileFragment);
}
