// Stand-in for Huawei Mobile Services (HMS location): the settings suit a request when the host gives a location.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;

public class SettingsClient {
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return System.getProperty("stubs.location") != null ? new Task<>(new LocationSettingsResponse()) : new Task<>();
    }
}
