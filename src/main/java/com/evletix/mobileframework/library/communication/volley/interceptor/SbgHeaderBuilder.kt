/*
 * Adds the custom request headers to an OkHttp Headers.Builder, with Spring HttpHeaders variants
 * for the location and session-id headers. Every dependency is a lambda invoked at each use, so
 * repositories and config are fetched when a header is built, not when the builder is created.
 * Which headers appear depends on feature flags, the banking territory, and whether the session
 * repository holds a session id or reports a login. The session-id value lives in a shared cache
 * under SessionIdCacheToken, so OkHttp and Spring requests reuse one id.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.android.location.LocationServiceProvider
import com.evletix.mobileframework.android.location.LocationState
import com.evletix.mobileframework.android.location.LocationTracker
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.config.ConfigRepositoryFactory
import com.evletix.mobileframework.library.config.IConfigRepository
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.features.isEnabled
import com.evletix.mobileframework.library.profile.DeviceRepoFactory
import com.evletix.mobileframework.library.profile.IDeviceRepository
import com.evletix.mobileframework.session.SessionController
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.mobileframework.util.DateUtil
import com.evletix.mobileframework.zone.ZoneVersionChecker
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import okhttp3.Headers
import org.springframework.http.HttpHeaders
import java.util.Date
import java.util.TimeZone
import java.util.UUID

class SbgHeaderBuilder(
    private val deviceRepo: () -> IDeviceRepository,
    private val environmentsRepo: () -> EnvironmentConfig,
    private val zoneInteractor: () -> ZoneVersionChecker,
    private val locationManager: () -> LocationTracker,
    private val channelProfileRepository: () -> IChannelProfileRepository,
    private val sessionRepository: () -> SessionController,
    private val configRepository: () -> IConfigRepository,
    private val sessionIdCache: () -> ISbgCache<SessionIdCacheToken, String>
) {

    /**
     * Default wiring used outside tests: each lambda calls a factory or provider, or builds a new
     * instance, whenever the dependency is needed.
     */
    constructor() : this(
        deviceRepo = { DeviceRepoFactory.getRepository() },
        environmentsRepo = { EnvironmentConfigProvider.getConfig() },
        zoneInteractor = { ZoneVersionChecker() },
        locationManager = { LocationServiceProvider.getLocationService() },
        channelProfileRepository = { ChannelProfileRepositoryImpl() },
        sessionRepository = { SessionRepositoryFactory.buildRepository() },
        configRepository = { ConfigRepositoryFactory.getRepository() },
        sessionIdCache = { MasterCache.getCacheInstance(SessionIdCacheToken::class.java) }
    )

    internal fun addChannelHeader(headerBuilder: Headers.Builder) {
        headerBuilder.add("x-sbg-channel", "SBG_MOBILE")
    }

    internal fun addConfigHeader(headerBuilder: Headers.Builder) {
        // joinToString uses its default ", " separator, so config headers ["a", "b"] give "a, b"
        // and an empty list gives an empty value.
        headerBuilder.add(
            "x-sbg-config",
            configRepository.invoke().configHeaders.joinToString()
        )
    }

    /**
     * Added only when there is no session id; addKeepAliveHeader covers the other case, so for an
     * unchanged session a builder given both calls ends with one of the two headers.
     */
    internal fun addConnectionHeader(headerBuilder: Headers.Builder) {
        if (sessionRepository().getSessionId() == null) {
            headerBuilder.add("Connection", "Close")
        }
    }

    internal fun addDeviceHeader(headerBuilder: Headers.Builder) {
        headerBuilder.add("x-sbg-device", deviceRepo.invoke().getDeviceHeader().joinToString())
    }

    /**
     * Reuses an x-sbg-message-trace-id already on the builder, so this must run after that header
     * is added for the two ids to match; otherwise a fresh random UUID is sent. Nothing is added
     * while the feature flag is off.
     */
    internal fun addFapiInteractionIdHeader(headerBuilder: Headers.Builder) {
        if (FrameworkFeature.FEATURE_AO_ENHANCED_VERIFY_CUSTOMER_SERVICE.isEnabled()) {
            val interactionId =
                headerBuilder["x-sbg-message-trace-id"]
                    ?: UUID.randomUUID().toString()

            headerBuilder.add(
                "x-fapi-interaction-id",
                interactionId
            )
        }
    }

    internal fun addKeepAliveHeader(headerBuilder: Headers.Builder) {
        if (sessionRepository().getSessionId() != null) {
            headerBuilder.add("Keep-Alive", "true")
        }
    }

    fun addLocationHeader(builder: Headers.Builder) {
        if (shouldAddLocationHeader()) {
            val encodedLocation = encodeAsHeaderValue(locationManager().lastLocation)
            builder.add("x-sbg-location", encodedLocation)
        }
    }

    fun addLocationSpringHeader(headers: HttpHeaders) {
        if (shouldAddLocationHeader()) {
            val encodedLocation = encodeAsHeaderValue(locationManager().lastLocation)
            headers.add("x-sbg-location", encodedLocation)
        }
    }

    /**
     * Both location methods share this check: the flag must be on and the channel profile's
     * territory must be SBSA.
     */
    private fun shouldAddLocationHeader(): Boolean =
        FrameworkFeature.LOCATION_REQUEST_HEADER.isEnabled() &&
            channelProfileRepository().getBankingTerritoryKey() == BankingTerritoryKey.SBSA

    /**
     * A session id "abc" adds "Authorization: Bearer abc", but only for a non-empty id and when no
     * non-empty Authorization header is already on the builder, so one set earlier is kept.
     */
    internal fun addPingHeader(headerBuilder: Headers.Builder) {
        val sessionId = sessionRepository().getSessionId()
        if (sessionId != null && sessionId.isNotEmpty() && headerBuilder["Authorization"].isNullOrEmpty()) {
            headerBuilder.add("Authorization", String.format("Bearer %s", sessionId))
        }
    }

    /**
     * Skips unless the flag is on and the user is logged in. A missing or empty cached id is
     * replaced by a new UUID and stored, so later calls send the same value while the cache keeps
     * it.
     */
    internal fun addSessionIdHeader(headerBuilder: Headers.Builder) {
        if (!FrameworkFeature.SESSION_ID_REQUEST_HEADER.isEnabled() || !sessionRepository().isLoggedIn()) {
            return
        }
        var sessionId =
            sessionIdCache().get(SessionIdCacheToken)

        if (sessionId.isNullOrEmpty()) {
            sessionId = UUID.randomUUID().toString()
            sessionIdCache().set(SessionIdCacheToken, sessionId)
        }
        headerBuilder.add("x-sbg-session-id", sessionId)

    }

    /**
     * Same steps as addSessionIdHeader, written to Spring headers and sharing its cache entry.
     */
    fun addSessionIdSpringHeader(headers: HttpHeaders) {
        if (!FrameworkFeature.SESSION_ID_REQUEST_HEADER.isEnabled() || !sessionRepository().isLoggedIn()) {
            return
        }
        var sessionId =
            sessionIdCache().get(SessionIdCacheToken)

        if (sessionId.isNullOrEmpty()) {
            sessionId = UUID.randomUUID().toString()
            sessionIdCache().set(SessionIdCacheToken, sessionId)
        }
        headers.add("x-sbg-session-id", sessionId)

    }

    /**
     * With the flag on, an environment whose name contains HA_PORT is sent as passive and any
     * other sends the zone cached by ZoneVersionChecker; with the flag off no zone header is
     * added.
     */
    internal fun addZoneHeader(headerBuilder: Headers.Builder) {
        if (FrameworkFeature.FEATURE_FIREBASE_ZONE_HEADER.isEnabled()) {
            if (environmentsRepo.invoke().getName().contains(HA_PORT))
                headerBuilder.add("x-sbg-zone", "passive")
            else
                headerBuilder.add("x-sbg-zone", zoneInteractor.invoke().getCachedZone())
        }
    }

    /**
     * For example, Available(latitude=-26.1, longitude=28.0) gives
     * "ACCESS=Allowed,LAT=-26.1,LON=28.0,TIME=<utc time>"; any state other than these three reads
     * as Undetermined.
     */
    private fun encodeAsHeaderValue(state: LocationState): String {
        return when (state) {
            is LocationState.PermissionDenied -> "ACCESS=Not allowed"
            is LocationState.Available -> {
                val time = formatLocationTime(state.time())
                "ACCESS=Allowed,LAT=${state.latitude()},LON=${state.longitude()},TIME=$time"
            }
            else -> "ACCESS=Undetermined"
        }
    }

    /**
     * The UTC pattern is paired with the UTC time zone, so the text does not depend on the
     * device's zone; the time is taken as epoch milliseconds, as Date expects.
     */
    private fun formatLocationTime(time: Long): String {
        return DateUtil.format(DateUtil.SBGDateFormat.UTC, Date(time), TimeZone.getTimeZone("UTC"))
    }

    private companion object {
        const val ACCESS_KEY = "ACCESS"
        const val HA_PORT = "084"
    }
}
