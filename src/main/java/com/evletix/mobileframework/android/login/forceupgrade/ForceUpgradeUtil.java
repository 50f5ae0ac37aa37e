/*
 * Reports force upgrade as enabled; the check returns true on every call.
 */
package com.evletix.mobileframework.android.login.forceupgrade;

public abstract class ForceUpgradeUtil {
    public static boolean isForceUpgradeEnabled(){
        return true;
    }
}
