/*
 * Hilt_HouseAddressSearchFragment casts its component to this to inject the fragment.
 */
package com.evletix.wealth.my360.products.homevaluation.view;

public interface HouseAddressSearchFragmentInjector {
    void inject(HouseAddressSearchFragment houseAddressSearchFragment);
}
