/*
 * Wraps two TokenService calls, decodes each reply as RescopeTokenResponseV1 and uses mapData to
 * reduce the result to just its access token. observeUserProfile calls revokeToken on the caller's
 * own context, while updatePreferences switches to backgroundContext first.
 */
package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.android.ping.service.TokenService
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.mapData
import com.evletix.securitygateway.models.RescopeTokenRequestV1
import com.evletix.securitygateway.models.RescopeTokenResponseV1
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class PingTokenRepositoryImpl(
    private val pingTokenService: TokenService,
    private val backgroundContext: CoroutineContext
) : ProfileSyncRepository {

    override fun observeUserProfile(): MessageEnvelope {
        return pingTokenService.revokeToken("ucount")
            .toAvResult(RescopeTokenResponseV1::class.java)
            .mapData {
                // The cast relies on toAvResult having decoded the body as RescopeTokenResponseV1,
                // the class passed to it just above.
                val response = (it as RescopeTokenResponseV1)
                response.accessToken
            }
    }

    override suspend fun updatePreferences(
        accessToken: String,
        scopes: List<String>
    ): MessageEnvelope = withContext(backgroundContext) {
        // Scopes are sent as one space-separated string, so ["read", "write"] becomes "read write"
        // and an empty list becomes an empty string.
        pingTokenService.rescopeToken(RescopeTokenRequestV1(
            accessToken,
            scopes.joinToString(" ")
        )).toAvResult(RescopeTokenResponseV1::class.java)
            .mapData {
                val response = (it as RescopeTokenResponseV1)
                response.accessToken
            }
    }
}
