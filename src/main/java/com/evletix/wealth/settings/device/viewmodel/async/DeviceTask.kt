/*
 * Loads the user's registered devices from the session repository and reports them to a listener.
 * doInBackground wraps the repository reply in a ServiceResponse. onSuccess sorts that response's
 * data with compareDevices so the device matching this device's unique identifier comes first,
 * while onError forwards the response object. The secondary constructor wires in default
 * repository implementations.
 */
package com.evletix.wealth.settings.device.viewmodel.async

import com.evletix.mobileframework.android.communication.ResponseTask
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.android.ping.repository.SessionRepositoryProvider
import com.evletix.mobileframework.library.profile.model.Device
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended

class DeviceTask(
    private val deviceListener: DeviceTaskListener,
    private val pingDeviceRepository: SessionRepository,
    private val deviceRepoInteractor: DeviceInteractor
) : ResponseTask() {

    constructor(deviceListener: DeviceTaskListener) : this(
        deviceListener,
        SessionRepositoryProvider.provideSessionRepository(),
        DeviceRepositoryImpl()
    )

    interface DeviceTaskListener {
        fun onDevicesLoaded(devices: List<Device>)
        fun onLoadFailed(response: SBGResponseExtended)
    }

    override fun onError(result: ServiceResponse<*>) {
        deviceListener.onLoadFailed(result.response)
    }

    override fun onSuccess(result: ServiceResponse<*>) {
        val currentDeviceKey = deviceRepoInteractor.uniqueIdentifier
        // The current device is listed first, the rest by name
        val sortedDevices = (result.data as Iterable<Device>).sortedWith { deviceA, deviceB ->
            compareDevices(currentDeviceKey, deviceA, deviceB)
        }

        deviceListener.onDevicesLoaded(sortedDevices)
    }

    /**
     * The request id, message and response type are copied into an SBGResponseExtended, so onError
     * can hand that object to the listener as result.response.
     */
    override fun doInBackground(vararg params: Void?): ServiceResponse<*> {
        val response = pingDeviceRepository.observeSession()
        return ServiceResponse(
            SBGResponseExtended(
                response.requestId,
                response.message,
                response.responseType
            ),
            response.data
        )
    }

    private fun compareDevices(currentDeviceKey: String, deviceA: Device, deviceB: Device): Int {
        // If both devices carry the current key, the first one wins and the method returns -1.
        if (deviceA.uniqueIdentifier == currentDeviceKey) {
            return -1
        } else if (deviceB.uniqueIdentifier == currentDeviceKey) {
            return 1
        } else {
            // Names are compared with String.compareTo, which is case-sensitive, so "Zed" sorts
            // before "alpha".
            return deviceA.name.compareTo(deviceB.name)
        }
    }
}
