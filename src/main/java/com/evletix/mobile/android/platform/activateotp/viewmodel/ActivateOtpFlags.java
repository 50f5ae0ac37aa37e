/*
 * Feature switch for OTP activation; isEnabled always returns true.
 */
package com.evletix.mobile.android.platform.activateotp.viewmodel;

public abstract class ActivateOtpFlags {

    public static boolean isEnabled() {
        return true;
    }
}
