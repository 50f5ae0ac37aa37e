/*
 * Signs a user in through a Ping login flow, then exchanges the returned code for an auth result,
 * with all of this running on backgroundContext. A random code verifier and a UUID nonce are
 * created first and sent with the flow-start request. The same two values are passed to
 * exchangeCode, so the exchange is tied to the flow that was started. The flow's sessionId goes to
 * the PingResponseListener before the credentials are posted. A failure at either network call is
 * returned at once as a copied failure, and the later steps are skipped.
 */
package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.android.ping.PingAuthenticator
import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.android.ping.PingResponseListener
import com.evletix.mobileframework.android.ping.internal.ExchangeCode
import com.evletix.mobileframework.android.ping.service.LoginService
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.copyFailure
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.communication.successWithData
import com.evletix.mobileframework.communication.unavailableFailure
import com.evletix.platform.ping.models.LoginFlowResponse
import com.evletix.platform.ping.models.LoginUserRequest
import com.evletix.platform.ping.models.LoginUserResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.openid.appauth.CodeVerifierUtil

class PingSignInUserRepositoryImpl(
    private val pingSignInUserService: LoginService,
    private val pingContext: PingContext,
    private val exchangeCode: ExchangeCode,
    private val pingStrongAuthentication: PingResponseListener,
    private val backgroundContext: CoroutineContext
) : TokenRepository {

    override suspend fun verifyOtp(
        username: String,
        password: String,
        rememberMe: Boolean
    ): MessageEnvelope = withContext(backgroundContext) {
        // The verifier is kept in a local variable so that one value reaches both the flow start
        // and the code exchange.
        val state = CodeVerifierUtil.generateRandomCodeVerifier()
        val nonce = createRandomUuid()

        // The response type asks for both an authorization code and an ID token, and both are
        // later handed to exchangeCode.
        val response = pingSignInUserService.startPingLoginFlow(pingContext.buildFlowStartRequest(
            codeVerifier = state,
            nonce = nonce,
            responseType = "code id_token",
        )).toAvResult(LoginFlowResponse::class.java)

        if (!response.isSuccess()) {
            // Returning here skips onPingResult and the login call, so the listener only gets a
            // sessionId from a flow that started successfully.
            return@withContext copyFailure(response as FailedResult)
        }

        val loginFlow = (response as SuccessfulResult).data as LoginFlowResponse

        pingStrongAuthentication.onPingResult(loginFlow.sessionId)

        // The flow id and sessionId from the first call link this credential post to that flow.
        val result = pingSignInUserService.loginUser(LoginUserRequest(
            username = username,
            password = password,
            id = loginFlow.id,
            redirectUri = pingContext.redirectUri,
            sessionId = loginFlow.sessionId
        )).toAvResult(LoginUserResponse::class.java)

        if (!result.isSuccess()) {
            return@withContext copyFailure(result as FailedResult)
        }

        val loginResponse = (result as SuccessfulResult).data as LoginUserResponse
        // A missing ID token is passed as an empty string. The final argument is always true here,
        // while rememberMe passes the caller's flag through.
        val authResult = exchangeCode(
            loginResponse.code,
            state,
            loginResponse.idToken.orEmpty(),
            nonce,
            rememberMe,
            true
        )

        // Only a Redirect is a success, with its intent as the data. A Failure keeps its own
        // message, and any other AuthResult becomes an unavailable failure with the message
        // CANCEL_OTP.
        when (authResult) {
            is PingAuthenticator.AuthResult.Failure -> unavailableFailure(
                message = authResult.message
            )
            is PingAuthenticator.AuthResult.Redirect -> successWithData(authResult.redirectIntent)
            else -> unavailableFailure(message = "CANCEL_OTP")
        }
    }
}
