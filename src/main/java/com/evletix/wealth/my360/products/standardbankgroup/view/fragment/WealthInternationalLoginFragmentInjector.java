/*
 * Member-injection contract that HiltWealthBaseFragment casts its component to.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

public interface WealthInternationalLoginFragmentInjector {

    void inject(WealthInternationalLoginFragment fragment);
}
