/*
 * Decorates each outgoing request with trace, session, device, audit and territory headers,
 * forwards it, and stores any token the response carries. The no-argument constructor wires the
 * default caches, repositories and helpers, while the primary one takes factory lambdas that
 * intercept calls each time, so values are read fresh per request. The territory comes from the
 * channel profile cache: the active profile id, or the list's default when none is cached, selects
 * the profile whose banking territory key is sent.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import com.evletix.mobileframework.channelprofile.repo.ActiveProfileIdCache
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileCache
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository
import com.evletix.mobileframework.communication.firebase.api.FirebaseApi
import com.evletix.mobileframework.helpers.AuditHelper
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.config.ConfigRepositoryFactory
import com.evletix.mobileframework.library.config.IConfigRepository
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.session.SessionController
import com.evletix.mobileframework.session.SessionRepositoryFactory
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class BaseHttpRequestInterceptor(
    private val activeProfileIdCache: () -> ISbgCache<Any, Any>,
    private val channelProfileCache: () -> ISbgCache<Any, Any>,
    private val sessionRepository: () -> SessionController,
    private val configRepository: () -> IConfigRepository,
    private val firebaseApi: () -> FirebaseApi,
    private val auditHelper: () -> AuditHelper,
    private val sbgHeaderBuilder: () -> SbgHeaderBuilder = { SbgHeaderBuilder() }
) : Interceptor {

    constructor(): this(
        activeProfileIdCache = { MasterCache.getCacheInstance(ActiveProfileIdCache::class.java) },
        channelProfileCache = { MasterCache.getCacheInstance(ChannelProfileCache::class.java) },
        sessionRepository = { SessionRepositoryFactory.buildRepository() },
        configRepository = { ConfigRepositoryFactory.getRepository() },
        firebaseApi = { FirebaseApi() },
        auditHelper = { AuditHelper.getInstance() }
    )

    // Returns null when the channel profile cache has no entry, its payload is null, or no profile
    // has the chosen id; if ids repeat, the first match wins.
    private fun getCachedTerritoryKey(): BankingTerritoryKey? {
        return (channelProfileCache().get(ChannelProfileCache) as ServiceResponse<*>?)?.let {
            val profileList = (it.payload as ChannelProfileRepository.CachedProfileList?) ?: return null
            val activeProfileId = (activeProfileIdCache().get(ActiveProfileIdCache) as String?)
                ?: profileList.defaultProfileId

            profileList.channelProfileList.firstOrNull { it.profileId == activeProfileId }?.bankingTerritoryKey
        }
    }

    // Prefers the key's originalValue and uses its name only when that is null; a warning is
    // logged whenever no key results.
    private fun getTerritoryKey(): String? =
        getCachedTerritoryKey()
            ?.let { it.originalValue ?: it.name }
            .also { if(it == null) Log.warn("No active profile territory key") }

    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionController = sessionRepository()
        // Read before the request is touched; an empty string means no x-sbg-audit header is added
        // further down.
        val devCompromisedSbgAuditHeader =
            auditHelper().toJsonString()

        val request = chain.request()
        val builder = request.headers.newBuilder()

        // A new random UUID on every call gives each request its own trace id.
        val uuid = UUID.randomUUID().toString()
        builder.add("x-sbg-message-trace-id", uuid)

        with(sbgHeaderBuilder()) {
            addConnectionHeader(builder)
            addKeepAliveHeader(builder)
            addPingHeader(builder)
            addConfigHeader(builder)
            addChannelHeader(builder)
            addDeviceHeader(builder)
            addZoneHeader(builder)
            addFapiInteractionIdHeader(builder)
            addLocationHeader(builder)
            addSessionIdHeader(builder)
        }

        firebaseApi().getFirebaseInstanceId()
            .takeIf { it.isNotBlank() }
            ?.run { builder.add("x-sbg-firebase-iid", this) }

        if (devCompromisedSbgAuditHeader.isNotEmpty()) {
            builder.add("x-sbg-audit", devCompromisedSbgAuditHeader)
        }

        val territoryKey = getTerritoryKey()

        // OkHttp's toMultimap lowercases header names, so a caller-set x-sbg-territory in any
        // casing is found; the cached key is added only when that value is missing or blank and
        // the key itself is non-blank, so a caller's non-blank value always takes precedence.
        request.headers.toMultimap().get("x-sbg-territory")?.firstOrNull().run {
            if (this.isNullOrBlank() && !territoryKey.isNullOrBlank()) {
                builder.add("x-sbg-territory", territoryKey)
            }
        }

        val response = chain.proceed(request.newBuilder().headers(builder.build()).build())

        // When the response carries jwt-authorization, its first value becomes the session id
        // through the controller obtained at the start of this call; responses without it leave
        // the session as it was.
        response.headers.toMultimap().get("jwt-authorization")?.also {
            sessionController.setSessionId(it.firstOrNull())
        }

        return response
    }
}
