/*
 * Creates a new response task for each request: either the device-list task, or a
 * DeviceRemovalTask for a single device. Each task is bound to the listener passed in.
 */
package com.evletix.wealth.settings.device.viewmodel.async

import com.evletix.mobileframework.android.communication.ResponseTask
import com.evletix.mobileframework.library.profile.model.Device

class DeviceTaskFactory {

    fun createDeviceTask(deviceTaskListener: DeviceTask.DeviceTaskListener): ResponseTask {
        return DeviceTask(deviceTaskListener)
    }

    fun createDeviceUpdateTask(
        listener: DeviceRemovalTask.DeviceRemovalListener,
        device: Device
    ): ResponseTask {
        return DeviceRemovalTask(listener, device)
    }
}
