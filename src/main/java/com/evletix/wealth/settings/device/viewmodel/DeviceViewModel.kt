/*
 * Starts device loading for the settings screen. Each loadDevices call asks the factory for a new
 * task and executes it, and results reach the caller only through the listener.
 */
package com.evletix.wealth.settings.device.viewmodel

import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.wealth.settings.device.viewmodel.async.DeviceTask
import com.evletix.wealth.settings.device.viewmodel.async.DeviceTaskFactory

class DeviceViewModel @JvmOverloads constructor(
    private val deviceListener: DeviceTask.DeviceTaskListener,
    private val deviceTaskFactory: DeviceTaskFactory = DeviceTaskFactory(),
) : ViewModelBase() {

    fun loadDevices() {
        deviceTaskFactory.createDeviceTask(deviceListener).execute()
    }

}
