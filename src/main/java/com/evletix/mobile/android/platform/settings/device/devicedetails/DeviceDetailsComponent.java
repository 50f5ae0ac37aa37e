/*
 * Declares the injection entry point that fills a DeviceDetailsActivity's dependencies.
 */
package com.evletix.mobile.android.platform.settings.device.devicedetails;

public interface DeviceDetailsComponent {
    void inject(DeviceDetailsActivity activity);
}
