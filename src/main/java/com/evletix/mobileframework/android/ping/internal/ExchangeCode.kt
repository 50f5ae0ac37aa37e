/*
 * Runs the last step of login. invoke hands the code, verifier and id token to the cache
 * repository's saveSettings and copies id-token claims into the digital id store when the response
 * type is SUCCESS or FLOW_CODE. It starts a session whenever the response carries data. The
 * response type then picks the result: SUCCESS goes to the home action, FLOW_CODE is dispatched by
 * its code string in handleFlowCode, and anything else becomes a Failure. Several branches also
 * record a text marker through the tracker's setUserId.
 */
package com.evletix.mobileframework.android.ping.internal

import android.app.Application
import android.content.Intent

import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.container.action.ActionType
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.android.ping.JwtClaims
import com.evletix.mobileframework.android.ping.PingAuthenticator.AuthResult
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.android.ping.repository.CacheRepository
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeActivity
import com.evletix.mobileframework.android.ping.ui.emailcapture.LoginEmailCaptureActivity
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.profile.MutableDigitalIdRepository
import com.evletix.mobileframework.session.SessionController
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Turns an authorization code and id token into an AuthResult. It exchanges the code, records
 * identity claims once the exchange accepts the token, then maps the response type to home, a
 * flow screen, or a failure.
 */
class ExchangeCode(
    private val application: Application,
    private val digitalIdRepository: MutableDigitalIdRepository,
    private val pingAuthenticationRepository: CacheRepository,
    private val pingDeviceRepository: SessionRepository,
    private val sessionRepository: SessionController,
    private val moduleHandler: ModuleProvider,
    private val firebaseAnalyticsController: FirebaseTracker,
) {
    /**
     * Builds a Failure carrying the message and also passes the same text, prefixed with "auth
     * failed : ", to the tracker's setUserId.
     */
    private fun authFailed(message: String) = AuthResult.Failure(message).also {
        firebaseAnalyticsController.setUserId("auth failed : $message")
    }

    /**
     * Looks up the intent registered for the action type with the module provider. With no intent
     * there is no screen to redirect to, so the result falls back to a Failure with the generic
     * unknown-error string.
     */
    private fun resolveAction(type: ActionType): AuthResult {
        val intent = moduleHandler.getActionIntent(type) ?: return AuthResult.Failure(
            application.getString(StringResources.ping__unknown_error)
        )

        return AuthResult.Redirect(intent)
    }

    /**
     * Maps a FLOW_CODE response's code string to a result. LINK_DEVICE logs out through the device
     * repository before going home, and SECURITY_CHALLENGE and CAPTURE_EMAIL redirect to their
     * activities. CANCEL_OTP cancels, SECURITY_UPGRADE goes to the existing-user registration
     * action, and null or any other code fails.
     */
    private suspend fun handleFlowCode(flowCode: String?, idToken: String?): AuthResult {
        firebaseAnalyticsController.setUserId("finished ping webview auth")

        when (flowCode) {
            // Through string interpolation, a null code yields the text "Unexpected flow code
            // type: null".
            null -> return authFailed("Unexpected flow code type: $flowCode")
            "LINK_DEVICE" -> {
                firebaseAnalyticsController.setUserId("authentication was successful")
                firebaseAnalyticsController.setUserId("finished ping webview auth link device started")

                // The home redirect is returned only if logout succeeds; otherwise the failed
                // result's message becomes the Failure.
                val result = pingDeviceRepository.logout()
                if (result.isSuccess()) {
                    return resolveAction(LoginActionType.HOME)
                } else {

                    return (result as FailedResult).let { authFailed(it.message) }
                }
            }
            "SECURITY_CHALLENGE" -> return AuthResult.Redirect(
                SecurityChallengeActivity.createIntent(
                    application
                )
            )
            "CAPTURE_EMAIL" -> return AuthResult.Redirect(
                Intent(
                    application,
                    LoginEmailCaptureActivity::class.java
                ).apply {
                    // Attaches the id token that was given to invoke, which may be null, under the
                    // "id-token-name" key.
                    putExtra("id-token-name", idToken)
                }
            )
            "CANCEL_OTP" -> return AuthResult.Cancelled
            "SECURITY_UPGRADE" -> {
                firebaseAnalyticsController.setUserId("authentication was successful")
                firebaseAnalyticsController.setUserId("finished ping webview auth user reg started")

                return resolveAction(LoginActionType.NOK_NOK_REG_EXISTING_USER)
            }
            else -> return authFailed("Unexpected flow code type: $flowCode")
        }
    }

    /**
     * Handles a plain SUCCESS response: it records two markers and redirects to the home action.
     */
    private fun onNoRegistration(): AuthResult {
        firebaseAnalyticsController.setUserId("authentication was successful")
        firebaseAnalyticsController.setUserId("finished ping webview auth no reg")

        return resolveAction(LoginActionType.HOME)
    }

    /**
     * Suspends until saveSettings returns. The steps after it then run in a fixed order, all
     * reading the same response: claims first, then session data, then the result mapping.
     */
    suspend operator fun invoke(
        code: String?,
        codeVerifier: String?,
        idToken: String?,
        nonce: String?,
        initialRequest: Boolean,
        useClientId: Boolean = false,
    ): AuthResult {

        val response = pingAuthenticationRepository.saveSettings(
            code,
            codeVerifier,
            idToken,
            nonce,
            initialRequest,
            useClientId,
        )

        // Claims come from the incoming id token only once the exchange has accepted it (verified),
        // so a token that fails verification leaves the stored digital id as it was.
        val responseType = response.response?.responseType
        if (responseType == ResponseType.SUCCESS || responseType == ResponseType.FLOW_CODE) {
            // Parses the id token passed in, not any token in response.data, and hands the four
            // named claims to update in the order id, sub, first_name, email.
            val jwt = JwtClaims.parseClaims(idToken)

            digitalIdRepository.update(
                jwt.getStringClaim("id"),
                jwt.getStringClaim("sub"),
                jwt.getStringClaim("first_name"),
                jwt.getStringClaim("email"),
            )
        }

        // When the response carries token data, setUniqueIdentifier stores its digitalIdId and
        // showMessage receives the access token and its expiresIn. A response without data skips
        // this step, but the type mapping below still runs.
        if (response.data != null) {
            digitalIdRepository.setUniqueIdentifier(response.data.digitalIdId)

            firebaseAnalyticsController.setUserId("ping session started successfully")

            sessionRepository.showMessage(
                response.data.accessToken,
                response.data.expiresIn,
            )
        }

        // A missing response envelope counts as UNKNOWN_DEFAULT and falls into the Failure branch.
        // That branch prefers the server message; with a null envelope the message is also null,
        // so the generic unknown-error string is used.
        return when (response.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
            ResponseType.SUCCESS -> onNoRegistration()
            ResponseType.FLOW_CODE -> handleFlowCode(response.response?.code, idToken)
            else -> AuthResult.Failure(
                response.response?.message
                    ?: application.getString(StringResources.ping__unknown_error)
            )
        }
    }
}
