/*
 * Marks username recovery as on; isEnabled always returns true.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username;

public abstract class UsernameRecoveryEnabled {

    public static boolean isEnabled() {
        return true;
    }
}
