/*
 * Creates a new DeviceRepository over a new DeviceRepositoryImpl on every call; the private
 * constructor prevents instances of the factory.
 */
package com.evletix.mobileframework.library.profile;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;

public final class DeviceRepoFactory {

    private DeviceRepoFactory() {}

    @NonNull
    public synchronized static IDeviceRepository getRepository() {
        return new DeviceRepository(new DeviceRepositoryImpl());
    }

}
