/*
 * Marks registration as on; isEnabled always returns true.
 */
package com.evletix.mobileframework.android.ping.ui.register;

public abstract class PingRegistrationEnabled {

    public static boolean isEnabled() {
        return true;
    }
}
