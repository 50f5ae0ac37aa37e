/*
 * Synchronous device calls returning raw ServiceResponse values: updating push information,
 * renaming, deleting, linking, setting the preferred device, unlinking and fetching; all but
 * linkDevice take an id string.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.auth.models.PushPreferredDeviceRequest;
import com.evletix.securitygateway.models.DevicePushInformation;
import com.evletix.securitygateway.models.LinkDeviceRequest;

public interface DeviceService {
    ServiceResponse updateDevicePushInformation(String personId, DevicePushInformation devicePushInformation);
    ServiceResponse renameDevice(String personId, String name);

    ServiceResponse deleteDevice(String accountId);

    ServiceResponse linkDevice(LinkDeviceRequest linkDeviceRequest);

    ServiceResponse setPreferredDevice(String personId, PushPreferredDeviceRequest pushPreferredDeviceRequest);

    ServiceResponse unlinkDevice(String personId, String deviceId);

    ServiceResponse getDevice(String userId);
}
