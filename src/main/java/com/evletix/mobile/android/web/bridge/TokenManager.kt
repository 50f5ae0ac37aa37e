/*
 * Fetches scoped access tokens asynchronously and caches them. getAccessTokenFor keys each request
 * by its sorted, space-joined scopes, runs on ioContext under a mutex that every instance shares,
 * and hands the result back on mainContext. When the session is logged out, it clears the queue of
 * the main-thread handler and answers with an empty response. Otherwise it reuses a cached token
 * until that token expires, and falls back to the authenticator for a new token, which is cached
 * for 30 seconds.
 */
package com.evletix.mobile.android.web.bridge

import android.os.Handler
import android.os.Looper
import com.evletix.mobileframework.android.ping.JwtClaims
import com.evletix.mobileframework.android.ping.PingAuthenticator
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenManager(
    private val tokenCache: ISbgCache<Any, Any>,
    private val sessionRepository: SessionProvider,
    private val pingAuthentication: PingAuthenticator,
    private val lockProvider: LockProvider,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val handler: Handler,
    private val currentTimeProvider: () -> Long
) {
    constructor(
        pingAuthentication: PingAuthenticator,
        sessionRepository: SessionProvider,
        mainContext: CoroutineContext,
        ioContext: CoroutineContext
    ) : this(
        tokenCache = MasterCache.getInstance().getCacheInstance(TokenCacheKey::class.java),
        sessionRepository = sessionRepository,
        pingAuthentication = pingAuthentication,
        lockProvider = LockProvider,
        mainContext = mainContext,
        ioContext = ioContext,
        handler = Handler(Looper.getMainLooper()),
        currentTimeProvider = { System.currentTimeMillis() }
    )

    object LockProvider {
        // The lockProvider parameter can only be this object, so fetches from all TokenManager
        // instances are serialized on one mutex.
        val mutex = Mutex()
    }

    /**
     * SupervisorJob keeps one failed request from cancelling the scope and the requests after it.
     */
    private val scope = CoroutineScope(mainContext + SupervisorJob())

    //Using an interface so only this class can view the key
    private interface TokenCacheKey

    private suspend fun fetchAccessToken(tokenScope: String, scopes: List<String>): ServiceResponse<ReScopedToken> {
        // This is an unchecked cast, because the cache stores its values as Any.
        val tokenResult = tokenCache.get(tokenScope) as ServiceResponse<ReScopedToken>?

        return if (tokenResult != null && !isExpired(tokenResult.data)) {
            Log.debug("using cached token result for $tokenScope")
            tokenResult
        } else {
            Log.debug("making service call for $tokenScope")
            val response = pingAuthentication.fetchTokens(scopes)
            val cachedToken = ServiceResponse<ReScopedToken>(
                SBGResponseExtended(
                    response.requestId,
                    response.message,
                    response.responseType
                ), ReScopedToken(response.data as String?, parseExpiry(response.data as String?))
            )

            // Cache the token for 30 seconds
            tokenCache.put(tokenScope, cachedToken, 30, TimeUnit.SECONDS)
            cachedToken
        }
    }

    private suspend fun getAccessToken(
        tokenScope: String,
        scopes: List<String>,
        forceRefresh: Boolean
    ): ServiceResponse<ReScopedToken> {
        return lockProvider.mutex.withLock {
            // forceRefresh carries the logged-in state, so false means the user is logged out, not
            // "use the cache".
            if (!forceRefresh) {
                haltTokenRefresh(tokenScope)
                ServiceResponse()
            } else {
                fetchAccessToken(tokenScope, scopes)
            }
        }
    }

    private fun haltTokenRefresh(tokenScope: String) {
        Log.debug("halting token refresh because of logout for $tokenScope")
        // Passing null removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    private fun isExpired(token: ReScopedToken?): Boolean {
        val expiredDate = token?.expiredDate
        // A missing token or expiry counts as expired. Otherwise the token is expired when expiry
        // <= now; for example, an expiry of 1000 ms with now at 1000 ms compares to 0, so it
        // counts as expired.
        return (if (token == null || expiredDate == null) 0
        else expiredDate.time.compareTo(currentTimeProvider())) <= 0
    }

    private fun parseExpiry(accessToken: String?): Date? = accessToken
        ?.let { token ->
            JwtClaims
                .parseClaims(token)
                .runCatching { claims.expirationTime?.valueInMillis }
                .getOrNull()
                ?.let { expiry -> Date(expiry) }
        }

    fun getAccessTokenFor(scopes: List<String>, tokenCallback: (ServiceResponse<ReScopedToken>) -> Unit) {
        // Sorting makes the key independent of order: [b, a] and [a, b] both become "a b" and
        // share one cache entry.
        val joinedScope = scopes.sorted().joinToString(" ")
        scope.launch(ioContext) {
            val response = getAccessToken(
                joinedScope,
                scopes,
                sessionRepository.isLoggedIn()
            )
            // The callback always runs on mainContext, whichever branch produced the response.
            withContext(mainContext) {
                tokenCallback(response)
            }
        }
    }
}
