/*
 * The support check is a constant, and it returns true on every call.
 */
package com.evletix.mobileframework.android.permissions;

public abstract class RuntimePermissionSupport {

    public static boolean isRuntimePermissionSupported() {
        return true;
    }

}
