/*
 * The toggle is fixed, so isEnabled returns true on every call.
 */
package com.evletix.wealth.my360.products.viewmodel;

public abstract class FeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
