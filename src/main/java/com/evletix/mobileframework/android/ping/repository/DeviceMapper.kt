package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.library.profile.model.Device

/**
 * A device from the list call without a name or identifier gets an empty one.
 */
class DeviceMapper {
    fun map(device: com.evletix.platform.auth.models.Device) = Device(
        device.name ?: "",
        device.lastLoggedIn,
        device.uniqueIdentifier ?: "",
        device.verificationDate,
        device.verificationChannel,
        device.preferredPushDevice ?: false
    )
}
