/*
 * Hilt_QuickValuationFragment casts its component to this and injects the fragment through it.
 */
package com.evletix.wealth.my360.products.homevaluation.view;

public interface QuickValuationFragmentInjector {
    void inject(QuickValuationFragment quickValuationFragment);
}
