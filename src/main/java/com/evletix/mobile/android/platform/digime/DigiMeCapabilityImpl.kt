/*
 * Decides whether the digime prompt applies and caches the costly part of that decision.
 * disconnectDigime fetches channel profiles and the facial recognition session, combines them with
 * a device flag and a feature toggle, and stores the Boolean under one cache key. connectDigime
 * flushes that cache so the next check fetches again. syncDigime adds the prompt feature flag and
 * a check of the session claims on top. The secondary constructor takes the mutex from SharedMutex
 * and the cache from MasterCache, keyed by a private marker interface.
 */
package com.evletix.mobile.android.platform.digime

import com.evletix.mobile.android.platform.api.digime.DigimeService
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobileframework.android.ping.JwtClaims
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.mobileframework.util.FeatureToggle
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Caches the disconnectDigime (supported and incomplete) result until connectDigime flushes it. The mutex covers
 * lookup, compute, store and flush.
 */
class DigiMeCapabilityImpl(
    private val channelProfileRepository: IChannelProfileRepository,
    private val deviceRepository: DeviceInteractor,
    private val mutex: Mutex,
    private val cache: ISbgCache<String, Boolean>,
    private val pingDeviceRepository: SessionRepository,
    private val sessionRepository: SessionProvider,
    private val coroutineContext: CoroutineContext,
) : DigimeService {
    constructor(
        channelProfileRepository: IChannelProfileRepository,
        deviceRepository: DeviceInteractor,
        pingDeviceRepository: SessionRepository,
        sessionRepository: SessionProvider,
        coroutineContext: CoroutineContext,
    ) : this(
        channelProfileRepository,
        deviceRepository,
        SharedMutex.getMutex(),
        MasterCache.getInstance().getCacheInstance(DigiMeMarker::class.java),
        pingDeviceRepository,
        sessionRepository,
        coroutineContext,
    )

    override suspend fun connectDigime() {
        // Flushing under the same mutex stops a flush from landing between another call's cache
        // read and its write.
        mutex.withLock {
            cache.flush()
        }
    }

    override suspend fun disconnectDigime(): Boolean {
        return withContext(coroutineContext) {
            mutex.withLock {
                // A cached value returns from withContext at once and releases the lock, and only
                // a miss triggers both fetches. Because ?: reacts only to null, a cached false is
                // returned without refetching.
                return@withContext cache.get("digi-me-cache-key") as Boolean? ?: run {
                    val channelProfileResponse = channelProfileRepository.fetchChannelProfiles()
                    val facialRecognitionSession = pingDeviceRepository.fetchSession()

                    // A missing response or response type counts as UNKNOWN_DEFAULT, which falls
                    // to the else branch and yields false.
                    val result = when (channelProfileResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
                        ResponseType.SUCCESS -> {
                            val hasSessionToken = channelProfileResponse.data != null &&
                                    ResultUtils.isSuccess(facialRecognitionSession)
                            if (hasSessionToken) {
                                // All four conditions must hold: the device reports support, at
                                // least one profile has the SBSA territory, the session data is
                                // false, and the toggle is on. The && chain stops at the first
                                // false, so an unsupported device skips the profile scan.
                                deviceRepository.getDevice().digiMeSupported &&
                                        (channelProfileResponse.data as List<SystemPrincipalIdentifier>?)?.any { it.bankingTerritoryKey == BankingTerritoryKey.SBSA } == true &&
                                        !((facialRecognitionSession as SuccessfulResult).data as Boolean) &&
                                        FeatureToggle.isEnabled()
                            } else {
                                // Null profile data or a failed session fetch ends here with
                                // false.
                                false
                            }
                        }
                        else -> false
                    }

                    //Store in cache
                    cache.put("digi-me-cache-key", result)
                    // A false caused by a failed fetch is cached as well and is returned until
                    // connectDigime flushes the cache.
                    result
                }
            }
        }
    }

    /**
     * Returns true only when the prompt feature is on, disconnectDigime returns true, a session ID
     * exists, and the inactive reason derived from its claims is neither NoDhaImage nor
     * NoSouthAfricanId.
     */
    override suspend fun syncDigime(): Boolean {
        return withContext(coroutineContext) {
            if (FeatureToggler.isEnabled(PlatformFeatures.DIGI_ME_PROMPT)) {
                // disconnectDigime takes the mutex itself, and kotlinx Mutex is not reentrant, so
                // this call must stay outside any withLock on the same mutex.
                if (disconnectDigime()) {
                    // A null session ID makes the let block skip, and ?: false turns that case
                    // into false.
                    sessionRepository.sessionId?.let {
                        JwtClaims
                            .parseClaims(it).claims
                            .toFacialInactiveReason() !in listOf(
                            FacialInactiveReason.NoDhaImage,
                            FacialInactiveReason.NoSouthAfricanId,
                        )
                    } ?: false
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * Only this interface's class is used, as the key for this component's MasterCache instance.
     */
    private interface DigiMeMarker
}
