/*
 * Reports the device list feature as enabled, because isEnabled always returns true.
 */
package com.evletix.mobile.android.platform.settings.device.list;

public abstract class DeviceListFlags {

    public static boolean isEnabled() {
        return true;
    }

}
