/*
 * Feature check that reports location as supported, unconditionally returning true.
 */
package com.evletix.mobileframework.android.location.viewmodel;

public abstract class LocationFeatures {

    public static boolean isLocationSupported() {
        return true;
    }

}
