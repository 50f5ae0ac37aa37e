/*
 * Reports the security challenge feature as enabled; isEnabled returns true unconditionally.
 */
package com.evletix.mobileframework.android.ping.securitychallenge;

public abstract class SecurityChallengeFlags {

    public static boolean isEnabled() {
        return true;
    }
}
