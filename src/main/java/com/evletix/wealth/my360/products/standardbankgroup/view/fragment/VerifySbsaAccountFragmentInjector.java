/*
 * Declares one method that injects members into a VerifySbsaAccountFragment.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

public interface VerifySbsaAccountFragmentInjector {

    void injectVerifySbsaAccountFragment(VerifySbsaAccountFragment fragment);
}
