/*
 * Member-injection contract that HiltLoginBaseFragment casts its component to.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

public interface SbgLoginFormFragmentInjector {

    void inject(SbgLoginFormFragment fragment);
}
