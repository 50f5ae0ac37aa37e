/*
 * Runs a device check against the server and wraps its outcome in a ServiceResponse carrying a
 * DeviceCheckResult. getStepUpResponse flushes the session cache, then calls deleteDevice on the
 * ping device service with the device's unique identifier. On a successful typed response it
 * stores strong-auth support on the device, the pre-login feature list, the remember-me flag when
 * that is enabled, and any digital ID details. A non-success response is returned with its
 * original envelope, and a success without data becomes an ERROR response.
 */
package com.evletix.mobileframework.security.device

import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.android.ping.repository.SessionRepositoryProvider
import com.evletix.mobileframework.android.ping.service.DeviceService
import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl
import com.evletix.mobileframework.android.prelogin.PreLoginFeature
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.features.isEnabled
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.mobileframework.library.profile.IUserRepository
import com.evletix.mobileframework.library.profile.MutableDigitalIdRepository
import com.evletix.mobileframework.library.profile.UserRepoFactory
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl
import com.evletix.mobileframework.session.SessionCache
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.CheckDeviceResponse

internal class DeviceCheckService(
    private val pingDeviceService: DeviceService,
    private val sessionCache: SessionCache,
    private val deviceRepoInteractor: DeviceInteractor,
    private val userRepository: IUserRepository,
    private val digitalIdRepository: MutableDigitalIdRepository,
    private val pingDeviceRepository: SessionRepository
) : DeviceResponseSource {

    /**
     * Builds every dependency from its default factory or implementation; the primary constructor
     * lets each be replaced.
     */
    constructor(): this(
        pingDeviceService = DeviceServiceImpl(SbgServicesFactory.getService()),
        sessionCache = SessionCache.register(),
        deviceRepoInteractor = DeviceRepositoryImpl(),
        userRepository = UserRepoFactory.getRepository(),
        digitalIdRepository = DigitalIdRepository(),
        pingDeviceRepository = SessionRepositoryProvider.provideSessionRepository()
    )

    override fun getStepUpResponse(): ServiceResponse<*> {
        // Flushed before the request, so cached session data is cleared even when the check fails.
        sessionCache.flush()
        val pingResponse = pingDeviceService.deleteDevice(deviceRepoInteractor.getUniqueIdentifier())

        // A missing envelope or response type maps to UNKNOWN_DEFAULT and falls to the else
        // branch, which returns the envelope as it is.
        return when(pingResponse.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
            // A null payload on success makes let skip, yielding
            // ServiceResponse(ResponseType.ERROR).
            ResponseType.SUCCESS -> (pingResponse.data as CheckDeviceResponse?)?.let { deviceInfo ->
                val strongAuthState = deviceInfo.strongAuthState
                val isEnabled = strongAuthState == CheckDeviceResponse.StrongAuthState.ENABLED
                // ENABLED implies supported. For example, ENABLED gives supported=true and
                // enabled=true, SUPPORTED gives true and false, and any other state gives false
                // and false.
                val isSupported =
                    isEnabled || strongAuthState == CheckDeviceResponse.StrongAuthState.SUPPORTED

                deviceRepoInteractor.getDevice().setStrongAuthenticationSupported(isSupported)
                // Replaces the pre-login features with the mapped list; an empty features list
                // stores an empty list.
                userRepository.setPreLoginFeatures(deviceInfo.features.map { it.toPreLoginFeature() })
                if (FrameworkFeature.CHECK_DEVICE_PUSH_INFO_FLAG.isEnabled()) {
                    // Remember-me follows the server's push notification flag only while
                    // CHECK_DEVICE_PUSH_INFO_FLAG is on.
                    pingDeviceRepository.setRememberMe(deviceInfo.hasPushNotification)
                }

                // Extract and save digital ID to repository
                val digitalId = deviceInfo.digitalId

                if (digitalId != null) {
                    // The digital ID's sequence becomes the stored unique identifier; update then
                    // receives the username and preferred name, with null for the person UUID and
                    // email.
                    digitalIdRepository.setUniqueIdentifier(digitalId.diSequence)
                    // The NokNok username is copied only while the migration flag is on.
                    if (FrameworkFeature.NOK_NOK_APP_SDK_PLUS_MIGRATION.isEnabled())
                        digitalIdRepository.nokNokUsername = digitalId.nokNokUsername
                    digitalIdRepository.update(
                        personUuid = null,
                        username = digitalId.username,
                        preferredName = digitalId.preferredName,
                        emailAddress = null
                    )
                }
                // The first DeviceCheckResult argument records whether a digital ID came back; the
                // other two are the supported and enabled flags computed above.
                if (digitalId != null) {
                    ServiceResponse(
                        pingResponse.sbgResponse,
                        DeviceCheckResult(true, isSupported, isEnabled)
                    )
                } else {
                    ServiceResponse(
                        pingResponse.sbgResponse,
                        DeviceCheckResult(false, isSupported, isEnabled)
                    )
                }
            } ?: ServiceResponse(ResponseType.ERROR)

            else -> ServiceResponse(pingResponse.sbgResponse)
        }
    }

    /**
     * The when must cover every Features value, so adding a value stops compilation here until it
     * is mapped.
     */
    private fun CheckDeviceResponse.Features.toPreLoginFeature(): PreLoginFeature {
        return when (this) {
            CheckDeviceResponse.Features.SCAN_QR -> PreLoginFeature.ScanQr
            CheckDeviceResponse.Features.TAP_AND_PAY -> PreLoginFeature.TapAndPay
            CheckDeviceResponse.Features.BALANCE_PEEK -> PreLoginFeature.BalancePeek
        }
    }
}
