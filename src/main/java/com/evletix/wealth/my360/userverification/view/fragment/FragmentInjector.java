/*
 * Declares the single method that Hilt_AccountVerificationFragment calls, through its component,
 * to inject the fragment.
 */
package com.evletix.wealth.my360.userverification.view.fragment;

public interface FragmentInjector {
    void inject(AccountVerificationFragment fragment);
}
