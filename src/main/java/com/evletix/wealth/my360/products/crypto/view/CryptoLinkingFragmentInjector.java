/*
 * Lets a dependency component fill the fields of a CryptoLinkingFragment.
 */
package com.evletix.wealth.my360.products.crypto.view;

public interface CryptoLinkingFragmentInjector {
    void injectCryptoLinkingFragment(CryptoLinkingFragment cryptoLinkingFragment);
}
