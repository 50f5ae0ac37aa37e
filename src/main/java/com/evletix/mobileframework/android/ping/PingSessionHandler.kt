/*
 * Receives Ping results as a PingResponseListener and records the reported session id in the
 * shared PingStateCache.
 */
package com.evletix.mobileframework.android.ping

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.ping.internal.ExchangeCode
import javax.inject.Provider
import net.openid.appauth.AuthorizationServiceConfiguration

class PingSessionHandler(
    private val pingContext: PingContext,
    private val exchangeCode: ExchangeCode,
    private val environmentsRepo: EnvironmentConfig,
    private val authServiceConfig: Provider<AuthorizationServiceConfiguration>,
    private val pingStateCache : PingStateCache
) :PingResponseListener {

    /**
     * Overwrites any earlier session id; a flush of the cache later resets it to an empty string.
     */
    override fun onPingResult(sessionId: String) {
        pingStateCache.sessionId = sessionId
    }

}
