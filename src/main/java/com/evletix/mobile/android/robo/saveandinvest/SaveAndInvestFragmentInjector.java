/*
 * Injection entry point: the fragment's component is cast to it and then fills in the given
 * fragment.
 */
package com.evletix.mobile.android.robo.saveandinvest;

public interface SaveAndInvestFragmentInjector {
    void injectFragment(SaveAndInvestFragment fragment);
}
