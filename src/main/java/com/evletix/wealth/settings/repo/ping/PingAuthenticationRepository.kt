/*
 * Sends the user's credentials, together with an OAuth-style authorization query, to
 * PingAuthService and reports whether that succeeded. The caller supplies the PKCE values and
 * client configuration, and this class only builds the query and reduces the outcome.
 */
package com.evletix.wealth.settings.repo.ping

import com.evletix.mobileframework.android.ping.AuthConfiguration
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.service.PingAuthService

/**
 * the code required to get the auth code using a password
 */
class PingAuthenticationRepository(
    private val service: PingAuthService,
    private val logger: ILogger
) {

    private val logTag = PingAuthenticationRepository::class.java.simpleName

    /**
     * call the PingService to validate the user password
     * @param username String
     * @param password String
     */
    fun authenticate(
        username: String,
        password: String,
        codeVerifier: String,
        nonce: String,
        codeVerifierChallenge: String,
        wealthPingClient: AuthConfiguration
    ): ServiceResponse<*> {

        // Builds the query by plain concatenation. For example, scopes [openid, profile] become
        // "scope=openid profile", and the code challenge is declared as S256.
        val queryParams = StringBuilder()
            .append("?")
            .append("client_id=")
            .append(wealthPingClient.clientId)
            .append("&response_type=code id_token")
            .append("&scope=")
            .append(wealthPingClient.scopes.joinToString(separator = " "))
            .append("&redirect_uri=")
            .append(wealthPingClient.redirectUri)
            .append("&code_challenge=")
            .append(codeVerifierChallenge)
            .append("&code_challenge_method=S256&nonce=")
            .append(nonce)
            .toString()

        // The verifier is passed to the service next to the query rather than inside it.
        var response = service.requestAuthHeader(queryParams, username, password, codeVerifier)
        if(response.response.responseType != ResponseType.SUCCESS) {
            logger.debug(logTag, "Password validation failed")
            // Any result other than SUCCESS is replaced by a fresh ERROR response, so callers see
            // only success or a generic error.
            response = ServiceResponse(ResponseType.ERROR)
        }

        return response
    }
}
