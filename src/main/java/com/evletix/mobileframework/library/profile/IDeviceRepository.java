package com.evletix.mobileframework.library.profile;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Supplies the device metadata entries; DeviceRepository is the implementation built by
 * DeviceRepoFactory.
 */
public interface IDeviceRepository {

    /**
     * This method will generate a Device Header, used to identify a user's device.
     * @return A {@link List} of {@link String}'s containing printable device metadata.
     */
    @NonNull List<String> getDeviceHeader();
}
