/*
 * Declares a single method that receives a SourceOfFundsFragment so its dependencies can be
 * injected.
 */
package com.evletix.mobile.android.dashboard.aml.view;

public interface SourceOfFundsFragmentInjector {
    void inject(SourceOfFundsFragment fragment);
}
