/*
 * Produces key=value strings describing the device, taking the unique id and device id from a
 * DeviceInteractor and the rest from android.os.Build and a fixed OS value.
 */
package com.evletix.mobileframework.library.profile;

import android.os.Build;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor;
import com.evletix.model.framework.metadata.DeviceHeaderKeys;
import com.evletix.model.framework.profile.enterprise.OperatingSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the device header entries from the device information and the Android build values.
 */
public final class DeviceRepository implements IDeviceRepository {

    /**
     * Source of the unique identifier and device id for each header.
     */
    private final DeviceInteractor deviceInfo;

    DeviceRepository(DeviceInteractor info) {
        this.deviceInfo = info;
    }

    @Override
    @NonNull
    public List<String> getDeviceHeader() {
        // A new list is built on each call, in a fixed order: unique id, IMEI, manufacturer,
        // model, OS, OS version.
        List<String> deviceHeader = new ArrayList<>();
        // Values are inserted as returned; String.format writes a null as the text "null".
        String uniqueId = this.deviceInfo.getUniqueIdentifier();
        deviceHeader.add(String.format("%s=%s", DeviceHeaderKeys.UNIQUE_ID, uniqueId));
        String imei = this.deviceInfo.getDeviceId();
        deviceHeader.add(String.format("%s=%s", DeviceHeaderKeys.IMEI, imei));
        deviceHeader.add(String.format("%s=%s",DeviceHeaderKeys.MANUFACTURER, Build.MANUFACTURER));
        deviceHeader.add(String.format("%s=%s", DeviceHeaderKeys.MODEL, Build.MODEL));
        deviceHeader.add(String.format("%s=%s", DeviceHeaderKeys.OS, OperatingSystem.ANDROID));
        // Locale.US keeps %d on ASCII digits, so SDK level 33 is always written as 33.
        deviceHeader.add(String.format(Locale.US,"%s=%d",
                DeviceHeaderKeys.OS_VERSION,Build.VERSION.SDK_INT));

        return deviceHeader;
    }
}
