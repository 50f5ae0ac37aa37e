/*
 * Injection entry point: the fragment's component is cast to it and then fills in the given
 * compose fragment.
 */
package com.evletix.mobile.android.robo.saveandinvest.view;

public interface SaveAndInvestComposeFragmentInjector {
    void injectFragment(SaveAndInvestComposeFragment fragment);
}
