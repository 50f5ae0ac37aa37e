/*
 * Offers a static check that reports enabled, returning true on every call.
 */
package com.evletix.mobileframework.android.login.viewmodel;

public abstract class AlwaysEnabledFeature {
    public static boolean isEnabled() {
        return true;
    }
}
