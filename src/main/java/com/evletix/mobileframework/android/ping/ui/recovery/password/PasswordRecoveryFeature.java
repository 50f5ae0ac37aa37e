/*
 * Feature switch for password recovery; isEnabled always returns true.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password;

public abstract class PasswordRecoveryFeature {

    public static boolean isEnabled() {
        return true;
    }
}
