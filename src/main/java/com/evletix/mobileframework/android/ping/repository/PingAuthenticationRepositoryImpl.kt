/*
 * Calls the code exchange service on the background coroutine context. saveSettings verifies the
 * incoming id token, posts the exchange as a first or retry call, then verifies the id token
 * returned in the data. Any failed check collapses into a bare ERROR response. saveUserData sends
 * the authorize query, and clearCache copies the session cookie into the WebView cookie store and
 * the session controller.
 */
package com.evletix.mobileframework.android.ping.repository

import android.webkit.CookieManager

import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.android.ping.service.ExchangeCodeService
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.session.SessionController
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.ExchangeCodeRequest
import com.evletix.securitygateway.models.ExchangeCodeResponse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

class PingAuthenticationRepositoryImpl(
    private val pingAuthenticationService: ExchangeCodeService,
    private val pingTokenVerifier: PingTokenVerifier,
    private val pingContext: PingContext,
    private val sessionRepository: SessionController,
    private val cookieManager: CookieManager?,
    private val backgroundContext: CoroutineContext,
) : CacheRepository {

    /**
     * Builds the request with a null code, verifier or token replaced by an empty string, plus the
     * configured redirect URI. initialRequest true uses postExchangeCode and false uses
     * postExchangeCodeRetry.
     */
    private fun requestExchangeCode(
        clientAuth: String,
        code: String?,
        codeVerifier: String?,
        idToken: String?,
        initialRequest: Boolean,
    ): ServiceResponse<ExchangeCodeResponse> = with(pingAuthenticationService) {
        val jsonObject = ExchangeCodeRequest(
            code.orEmpty(),
            pingContext.redirectUri,
            clientAuth,
            codeVerifier.orEmpty(),
            idToken.orEmpty()
        )

        if (initialRequest) {
            postExchangeCode(jsonObject)
        } else {
            postExchangeCodeRetry(jsonObject)
        }
    }

    override fun clearCache(cookies: String?) {
        // Keeps only the first trimmed, semicolon-separated segment that contains "PF="; for "a=1;
        // PF=xyz; b=2" that is "PF=xyz". With null input or no match the value is null, and that
        // null is still passed to both stores.
        val sessionCookie = (cookies ?: "").split(';')
            .map(String::trim)
            .firstOrNull { it.contains("PF=") }

        cookieManager?.setCookie(pingContext.baseUrl, sessionCookie)
        sessionRepository.setSessionToken(sessionCookie)
    }

    override suspend fun saveUserData(
        authorization: String?,
        accessToken: String?,
        tokenType: String?,
        nonce: String?,
        codeChallenge: String?,
    ) = withContext(backgroundContext) {
        // The query carries the client id, scopes, redirect URI, the code challenge with method
        // S256, and the nonce, each interpolated as is. A null challenge or nonce therefore
        // becomes the text "null".
        val url =
            "?client_id=${pingContext.clientId}&response_type=code id_token&scope=${pingContext.scopes}&redirect_uri=${pingContext.redirectUri}&code_challenge=$codeChallenge&code_challenge_method=S256&nonce=$nonce"

        return@withContext pingAuthenticationService.exchangeCode(
            url,
            authorization,
            accessToken,
            tokenType
        ).also {
            // Any response type other than SUCCESS is replaced by a bare ERROR response, which
            // drops the service's message and data.
            if (it.response.responseType != ResponseType.SUCCESS) {
                Log.error("Token validation failed")

                return@withContext ServiceResponse(
                    ResponseType.ERROR,
                )
            }
        }
    }

    override suspend fun saveSettings(
        code: String?,
        codeVerifier: String?,
        idToken: String?,
        nonce: String?,
        initialRequest: Boolean,
        useClientId: Boolean,
    ): ServiceResponse<ExchangeCodeResponse> = withContext(backgroundContext) {
        // The same value serves as the verification key for both id tokens and as the request's
        // client auth. useClientId false, the default in ExchangeCode, selects the client secret.
        val clientAuth = if (useClientId) pingContext.clientId else pingContext.clientSecret
        // The incoming token is checked before any network call, so a failed check returns ERROR
        // without contacting the service.
        if (!pingTokenVerifier.verifyIdToken(idToken, clientAuth, nonce)) {
            Log.error("Token validation failed")

            return@withContext ServiceResponse(
                ResponseType.ERROR,
            )
        }

        return@withContext requestExchangeCode(
            clientAuth,
            code,
            codeVerifier,
            idToken,
            initialRequest
        ).also {
            // Email capture responses are passed on without verifying a returned id token
            if (it.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.FLOW_CODE && it.response?.code == "CAPTURE_EMAIL") {
                // Rebuilds the response around the envelope alone, so any data the service sent is
                // dropped and ExchangeCode starts no session for it.
                return@withContext ServiceResponse(
                    it.response,
                )
            }

            val data = it.data
            // A response without data passes unchecked. With data, its id token must verify
            // against the same client auth and nonce, or the whole response becomes ERROR.
            if (data != null && !pingTokenVerifier.verifyIdToken(
                    data.idToken,
                    clientAuth,
                    nonce
                )
            ) {
                Log.error("Token validation failed")

                return@withContext ServiceResponse(
                    ResponseType.ERROR,
                )
            }
        }
    }
}
