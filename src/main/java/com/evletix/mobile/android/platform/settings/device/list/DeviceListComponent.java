/*
 * Declares the injection entry point that fills a DeviceListActivity's dependencies.
 */
package com.evletix.mobile.android.platform.settings.device.list;

public interface DeviceListComponent {
    void inject(DeviceListActivity activity);
}
