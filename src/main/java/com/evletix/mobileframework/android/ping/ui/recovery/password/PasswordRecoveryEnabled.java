/*
 * Marks password recovery as on; isEnabled always returns true.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password;

public abstract class PasswordRecoveryEnabled {

    public static boolean isEnabled() {
        return true;
    }
}
