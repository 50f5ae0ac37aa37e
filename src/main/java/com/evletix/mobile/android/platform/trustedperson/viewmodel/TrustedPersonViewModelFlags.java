/*
 * Reports the trusted person view model feature as on, because isFeatureEnabled always returns
 * true.
 */
package com.evletix.mobile.android.platform.trustedperson.viewmodel;

public abstract class TrustedPersonViewModelFlags {
    public static boolean isFeatureEnabled() {
        return true;
    }
}
