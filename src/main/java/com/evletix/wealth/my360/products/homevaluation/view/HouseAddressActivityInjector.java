/*
 * Hilt_HouseAddressActivity casts its component to this and calls inject.
 */
package com.evletix.wealth.my360.products.homevaluation.view;

public interface HouseAddressActivityInjector {
    void inject(HouseAddressActivity houseAddressActivity);
}
