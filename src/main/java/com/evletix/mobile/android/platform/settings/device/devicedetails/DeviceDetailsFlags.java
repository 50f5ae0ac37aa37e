/*
 * Reports the device details feature as enabled, because isEnabled always returns true.
 */
package com.evletix.mobile.android.platform.settings.device.devicedetails;

public abstract class DeviceDetailsFlags {

    public static boolean isEnabled() {
        return true;
    }

}
