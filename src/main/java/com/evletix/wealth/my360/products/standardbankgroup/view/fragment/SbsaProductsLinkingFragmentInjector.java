/*
 * Declares one method that injects members into a SbsaProductsLinkingFragment.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

public interface SbsaProductsLinkingFragmentInjector {

    void injectSbsaProductsLinkingFragment(SbsaProductsLinkingFragment fragment);
}
