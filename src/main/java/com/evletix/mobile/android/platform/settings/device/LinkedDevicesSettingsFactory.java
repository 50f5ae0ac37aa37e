/*
 * Builds a new DeviceSettingsView on the given context on every create call, for callers that only
 * hold a SettingsViewFactory.
 */
package com.evletix.mobile.android.platform.settings.device;

import android.content.Context;

import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.android.container.settings.SettingsViewFactory;

public class LinkedDevicesSettingsFactory implements SettingsViewFactory {
    @Override
    public SettingsView create(Context context) {
        return new DeviceSettingsView(context);
    }
}
