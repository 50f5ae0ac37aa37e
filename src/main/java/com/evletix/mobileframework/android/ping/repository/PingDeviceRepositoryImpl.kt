/*
 * Wraps the device web service behind two repository interfaces and turns each ServiceResponse
 * into a MessageEnvelope. It keeps a single device cache entry keyed by Unit, which holds the
 * device list and the hasPushInfo flag. Suspend methods switch to backgroundContext, while the
 * others run on the caller's thread. observeSession fills the list, setRememberMe sets the flag,
 * and a successful setPreferredDevice or unlinkDevice call flushes the whole entry. Every read or
 * write of devicesCache happens inside SessionRepositoryProvider.lock.
 */
package com.evletix.mobileframework.android.ping.repository

import android.os.Build
import com.evletix.mobileframework.android.ping.JwtClaims
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.android.ping.service.DeviceService
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.communication.map
import com.evletix.mobileframework.communication.successWithData
import com.evletix.mobileframework.communication.toMessageEnvelope
import com.evletix.mobileframework.communication.unavailableFailure
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.library.profile.model.Device
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.auth.models.DevicesResponse
import com.evletix.platform.auth.models.PushPreferredDeviceRequest
import com.evletix.securitygateway.models.DevicePushInformation
import com.evletix.securitygateway.models.IsStrongAuthEnabledResponse
import com.evletix.securitygateway.models.LinkDeviceRequest
import kotlinx.coroutines.withContext
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext

/**
 * devicesCache holds at most one DevicesCache, since Unit is its only key.
 */
internal class PingDeviceRepositoryImpl(
    private val pingDeviceService: DeviceService,
    private val deviceRepository: DeviceInteractor,
    private val digitalIdRepository: IDigitalIdRepository,
    private val sessionRepository: SessionProvider,
    private val devicesCache: ISbgCache<Unit, DevicesCache>,
    private val deviceMapper: DeviceMapper,
    private val backgroundContext: CoroutineContext
) : SessionRepository, PingDeviceRepository {

    override suspend fun fetchSession(): MessageEnvelope =
        withContext(backgroundContext) {
            // With no session id the result is unavailableFailure and no request is made.
            sessionRepository.sessionId?.let {
                val isDigiMe: Boolean? = JwtClaims.parseClaims(it).getBooleanClaim("digime")
                // When the token's "digime" claim is true, this returns success with true and
                // makes no request; a false or missing claim falls through to the renameDevice
                // call.
                if (isDigiMe == true) {
                    successWithData(true)
                } else {
                    val digitalId = digitalIdRepository.uniqueIdentifier
                    val deviceId = deviceRepository.uniqueIdentifier

                    val response = pingDeviceService.renameDevice(digitalId, deviceId)

                    response.toMessageEnvelope<IsStrongAuthEnabledResponse>().map<IsStrongAuthEnabledResponse> { it.strongAuthEnabled }
                }
            } ?: unavailableFailure()
        }

    override fun observeSession(): MessageEnvelope =
        SessionRepositoryProvider.lock.withLock {
            val info = devicesCache[Unit]

            val devices = info?.devices

            // Cached devices come back as a new list with no request. An entry whose devices is
            // null still triggers a fetch, for example one created by setRememberMe on an empty
            // cache.
            if (devices != null) {
                return successWithData(devices.toList())
            }

            val response: ServiceResponse<*> = pingDeviceService.getDevice(
                digitalIdRepository.uniqueIdentifier
            )
            val result = response.toMessageEnvelope<DevicesResponse>().map { devicesResponse: DevicesResponse ->
                (devicesResponse.devices ?: emptyList()).map {
                    deviceMapper.map(it)
                }
            }

            // Only a successful result is cached. hasPushInfo is copied from the current entry, so
            // a flag set by setRememberMe survives the refresh.
            if (result.isSuccess()) {
                val oldDevicesResult = devicesCache[Unit]

                devicesCache[Unit] =
                    DevicesCache(
                        devices = (result.data as List<Device>).toList(),
                        hasPushInfo = oldDevicesResult?.hasPushInfo
                    )
            }
            return result
        }

    override suspend fun login(deviceId: String, rememberMe: Boolean): MessageEnvelope =
        withContext(backgroundContext) {
            val response = pingDeviceService.setPreferredDevice(
                deviceId,
                PushPreferredDeviceRequest(rememberMe)
            )

            val result = response.toMessageEnvelope<Void?>()

            // Flushing drops both the device list and hasPushInfo. The next observeSession then
            // refetches, and isLoggedIn returns null until setRememberMe runs again.
            if (result.isSuccess()) {
                SessionRepositoryProvider.lock.withLock {
                    devicesCache.flush()
                }
            }

            result
        }

    override fun isLoggedIn(): Boolean? {
        SessionRepositoryProvider.lock.withLock {
            // This is the same single entry that observeSession and setRememberMe write.
            val deviceInfoCache = devicesCache[Unit]

            // May be 'null' if no data available yet.
            return deviceInfoCache?.hasPushInfo
        }
    }

    /**
     * Replaces the entry, keeping any cached devices and setting hasPushInfo to the given value,
     * which isLoggedIn then returns.
     */
    override fun setRememberMe(rememberMe: Boolean) {
        SessionRepositoryProvider.lock.withLock {
            val deviceInfoCache = devicesCache[Unit]

            devicesCache[Unit] = DevicesCache(
                devices = deviceInfoCache?.devices,
                hasPushInfo = rememberMe
            )
        }
    }

    override fun observeUser(deviceId: String): MessageEnvelope {
        // Unlike the suspend methods, this request runs on the calling thread.
        val digitalId = digitalIdRepository.uniqueIdentifier

        val response = pingDeviceService.unlinkDevice(digitalId, deviceId)

        val result = response.toMessageEnvelope<Void?>()

        // As in login, a success clears the entry so the unlinked device is not served from the
        // cache.
        if (result.isSuccess()) {
            SessionRepositoryProvider.lock.withLock {
                devicesCache.flush()
            }
        }

        return result
    }

    override suspend fun saveToken(deviceToken: String): MessageEnvelope =
        withContext(backgroundContext) {
            // The token is sent against this device's identifier and the cache is left unchanged.
            val deviceId = deviceRepository.uniqueIdentifier

            val response = pingDeviceService.updateDevicePushInformation(
                deviceId,
                DevicePushInformation(deviceToken)
            )

            response.toMessageEnvelope<Void?>()
        }

    override suspend fun logout(): MessageEnvelope =
        withContext(backgroundContext) {
            val deviceId = deviceRepository.uniqueIdentifier
            // A digital id that does not parse as a Long, such as "abc", is sent as 0.
            val digitalId = digitalIdRepository.uniqueIdentifier.toLongOrNull() ?: 0L

            pingDeviceService.linkDevice(
                LinkDeviceRequest(
                    deviceId, digitalId,
                    LinkDeviceRequest.OperatingSystem.ANDROID,
                    Build.MANUFACTURER, Build.VERSION.SDK_INT.toString()
                )
            ).toMessageEnvelope<Void?>()
        }
}
