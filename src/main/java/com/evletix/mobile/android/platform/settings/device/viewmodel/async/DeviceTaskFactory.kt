/*
 * Creates device tasks with default repositories, so the view model can take another factory to
 * control which task runs.
 */
package com.evletix.mobile.android.platform.settings.device.viewmodel.async

import com.evletix.mobileframework.android.communication.ResponseTask

class DeviceTaskFactory {

    /**
     * Build a device task
     *
     * @return ResponseTask
     */
    fun createDeviceTask(deviceTaskListener: DeviceTask.DeviceTaskListener): ResponseTask {
        return DeviceTask(deviceTaskListener)
    }

}
