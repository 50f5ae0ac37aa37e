/*
 * Runs a session lookup in the background and wraps it as a ServiceResponse. On success it sorts
 * the returned devices so the current device comes first and the rest follow by name, then hands
 * the list to the listener. On error it passes the response header to the listener instead. The
 * secondary constructor supplies default collaborators, while the primary one lets them be
 * injected.
 */
package com.evletix.mobile.android.platform.settings.device.viewmodel.async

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

    /**
     * Compare devices for sorting
     * @param uniqueIdentifier identifies current device
     *
     */
    private fun compareDevices(
        uniqueIdentifier: String,
        device1: Device,
        device2: Device
    ): Int =
        when (uniqueIdentifier) {
            // Example: with identifier "A", comparing device A with device B gives -1, so A sorts
            // first. If both match, device1 still wins. If neither matches, names compare in
            // String order, which is case-sensitive.
            device1.uniqueIdentifier -> -1
            device2.uniqueIdentifier -> 1
            else -> device1.name.compareTo(device2.name)
        }

    override fun onError(result: ServiceResponse<*>) {
        deviceListener.onDeviceError(result.sbgResponse)
    }

    override fun onSuccess(result: ServiceResponse<*>) {
        val uniqueIdentifier = deviceRepoInteractor.getUniqueIdentifier()

        // The data is expected to hold Device items. sortedWith returns a new list and keeps the
        // original order for devices with equal names.
        val sortedDevices = (result.data as List<Device>)
            .sortedWith(Comparator { o1, o2 ->
                compareDevices(uniqueIdentifier, o1, o2)
            })
        deviceListener.onDevicesLoaded(sortedDevices)
    }

    override fun doInBackground(vararg params: Void?): ServiceResponse<*> {
        val memoryPingResponse = pingDeviceRepository.observeSession()
        // The session's request id, message and response type become the header that onError later
        // passes to the listener.
        return ServiceResponse<Any>(
            SBGResponseExtended(
                memoryPingResponse.requestId,
                memoryPingResponse.message,
                memoryPingResponse.responseType
            ),
            memoryPingResponse.data
        )
    }

    interface DeviceTaskListener {
        fun onDevicesLoaded(devices: List<Device>)
        fun onDeviceError(sbgResponse: SBGResponseExtended)
    }

}
