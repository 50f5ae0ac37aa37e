/*
 * Keeps a signed-in session alive and tears it down. Storing an access token schedules a callback
 * shortly before expiry. That callback refreshes the token through a rescope call when the
 * inter-app cache holds ping credentials, or through a plain refresh otherwise. Any failed refresh
 * clears the session and restarts the app if it is in the foreground. Clearing notifies sign-out
 * listeners in the background, cancels both timers, wakes step-up waiters, revokes the session
 * when logoutRequired is set, and flushes the master cache.
 */
package com.evletix.mobileframework.session

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evletix.mobile.android.dashboard.LoginAppSignOutListener
import com.evletix.mobileframework.android.ping.JwtClaims
import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.android.ping.interapp.PingInterAppCache
import com.evletix.mobileframework.android.ping.parseClaims
import com.evletix.mobileframework.android.ping.service.TokenService
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.security.StepUpResponseCache
import com.evletix.mobileframework.util.AppUtil
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.RescopeTokenRequestV1
import com.evletix.securitygateway.models.RescopeTokenResponseV1
import com.evletix.securitygateway.models.TokenRefreshRequestV1
import com.evletix.securitygateway.models.TokenRefreshResponseV1
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SessionRepositoryImpl(
    private val sessionCache: SessionCache,
    private val pingInterAppCache: PingInterAppCache,
    private val masterCache: MasterCache,
    private val sessionTimer: SessionTimer,
    private val stepUpSingleton: StepUpResponseCache,
    private val pingContext: PingContext,
    private val pingTokenService: TokenService,
    private val signOutListeners: () -> Set<@JvmSuppressWildcards LoginAppSignOutListener>,
    private val backgroundContext: CoroutineContext,
    private val processLifecycleOwner: LifecycleOwner
) : SessionProvider, SessionController {

    override fun setSessionToken(sessionToken: String?) {
        sessionCache.refreshToken = sessionToken
    }

    /**
     * Re-arms server revocation for the next logout. If no access token is stored, the activity is
     * finished and the app restarts after a background clear.
     */
    override fun bindActivity(activity: Activity) {
        sessionCache.logoutRequired = true
        if (!hasAccessToken()) {
            logoutForeground()
            activity.finish()
        }
    }

    /**
     * Parses the JWT and keeps the token, taking strongAuthLogin from its boolean claim, or false
     * when the claim is absent. The refresh is scheduled 60 seconds before expiry:
     * expiresInSeconds 900 fires after 840 s.
     */
    override fun showMessage(accessToken: String, expiresInSeconds: Int) {
        val claims = JwtClaims.parseClaims(accessToken)
        sessionCache.accessToken = accessToken
        sessionCache.strongAuthLogin = claims.getBooleanClaim("strongauthlogin") ?: false
        sessionTimer.scheduleLogoutAt(
            expiresInSeconds
        ) { refreshTokenOrLogOut() }

    }

    /**
     * Runs on the background context. The app restarts with logoutUrl only while the process is
     * RESUMED; otherwise the session is only cleared.
     */
    override suspend fun logout(logoutUrl: String?) {
        withContext(backgroundContext) {
            clearSession()
            if (isAppResumed()) {
                AppUtil.restartApp(null, logoutUrl)
            }
        }
    }

    /**
     * Returns the id token, while getSessionId returns the access token, which is what isLoggedIn
     * checks.
     */
    override fun getSessionToken(): String? {
        return sessionCache.idToken
    }

    override fun getSessionId(): String? {
        return sessionCache.accessToken
    }

    override fun setSessionId(sessionId: String?) {
        sessionCache.idToken = sessionId
    }

    fun logoutBackground() {
        EmptyCoroutineScope.INSTANCE.launch(backgroundContext) {
            clearSession()
        }
    }

    /**
     * Unlike clearSessionAndRelaunch, this restarts the app whatever the lifecycle state.
     */
    fun logoutForeground() {
        EmptyCoroutineScope.INSTANCE.launch(backgroundContext) {
            clearSession()
            AppUtil.restartApp(context = null)
        }
    }

    /**
     * Replaces any pending idle logout with one five minutes out. When it fires, it clears and
     * relaunches only if an access token is still held.
     */
    override fun invalidateSession() {
        sessionTimer.scheduleIdleLogout { relaunchIfSignedIn() }
    }

    override fun refreshSession() = refreshTokenOrLogOut()

    override fun isLoggedIn(): Boolean {
        return getSessionId() != null
    }

    private fun clearSessionAndRelaunch() {
        EmptyCoroutineScope.INSTANCE.launch(backgroundContext) {
            clearSession()
            if (isAppResumed()) {
                AppUtil.restartApp(context = null)
            }
        }
    }

    /**
     * Does nothing without an access token. The blocking refresh runs off the main thread, and any
     * non-success result clears the session.
     */
    private fun refreshTokenOrLogOut() {
        if (!hasAccessToken()) return
        EmptyCoroutineScope.INSTANCE.launch(backgroundContext) {
            val refreshSuccess = refreshToken()
            if (!ResultUtils.isSuccess(refreshSuccess)) {
                clearSessionAndRelaunch()
            }
        }
    }

    /**
     * Listener sign-out is launched asynchronously, so it may finish after the timer, step-up,
     * revoke and flush steps below.
     */
    override fun clearSession() {
        EmptyCoroutineScope.INSTANCE.launch(backgroundContext) {
            signOutListeners().forEach { it.signOut() }
        }
        sessionTimer.cancelTimers()
        stepUpSingleton.notifyWaiters()
        if (sessionCache.logoutRequired) {
            pingTokenService.revokeSession()
        }
        masterCache.flush()
    }

    private fun hasAccessToken(): Boolean {
        return sessionCache.accessToken != null
    }

    /**
     * True only while the process lifecycle is RESUMED, that is, while an activity is in the
     * foreground.
     */
    private fun isAppResumed(): Boolean = processLifecycleOwner.lifecycle.currentState.isAtLeast(
        Lifecycle.State.RESUMED
    )

    /**
     * The login code, session token and refresh token must all be present for the rescope path to
     * be chosen.
     */
    private fun hasPingCredentials(): Boolean {
        return pingInterAppCache.loginCode != null &&
                pingInterAppCache.sessionToken != null &&
                pingInterAppCache.refreshToken != null
    }


    private fun relaunchIfSignedIn() {
        if (hasAccessToken()) {
            clearSessionAndRelaunch()
        }
    }

    /**
     * This is a blocking call, reached only from the background coroutine in refreshTokenOrLogOut.
     * A missing response header becomes an empty code and message with type UNKNOWN_DEFAULT before
     * the result is built.
     */
    private fun refreshToken(): MessageEnvelope {
        if (hasPingCredentials()) {
            return rescopeToken()
        }

        val response = pingTokenService.refreshToken(
            TokenRefreshRequestV1(
                pingContext.redirectUri
            )
        )

        val result = ResultUtils.createResult(
            responseCode = response.response?.code ?: "",
            responseMessage = response.response?.message ?: "",
            responseType = response.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            response.data,
            TokenRefreshResponseV1::class.java
        )

        if (ResultUtils.isSuccess(result)) {
            val tokenResponse = (result as SuccessfulResult).data as TokenRefreshResponseV1
            // The new token is stored only if an access token is still cached, so a response that
            // arrives with none cached does not start a session.
            if (hasAccessToken()) {
                showMessage(
                    tokenResponse.accessToken,
                    tokenResponse.expiresIn
                )
            }
        }
        return result
    }

    /**
     * Sends the ping context's client id and scopes. On success it keeps the current
     * strongAuthLogin instead of reading claims from the new token.
     */
    private fun rescopeToken(): MessageEnvelope {
        val response = pingTokenService.rescopeToken(
            RescopeTokenRequestV1(
                clientId = pingContext.clientId,
                scopes = pingContext.scopes
            )
        )

        val result = ResultUtils.createResult(
            responseCode = response.response?.code ?: "",
            responseMessage = response.response?.message ?: "",
            responseType = response.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            response.data,
            RescopeTokenResponseV1::class.java
        )

        if (ResultUtils.isSuccess(result)) {
            val rescopeTokenResponse = (result as SuccessfulResult).data as RescopeTokenResponseV1
            if (hasAccessToken()) {
                storeSessionTokens(
                    accessToken = rescopeTokenResponse.accessToken,
                    expiresInSeconds = rescopeTokenResponse.expiresIn,
                    strongAuthLogin = sessionCache.strongAuthLogin// persist the existing setting
                )
            }
        }
        return result
    }

    /**
     * Does the same storage and scheduling as showMessage, but takes strongAuthLogin from the
     * caller instead of parsing it from the token.
     */
    fun storeSessionTokens(
        accessToken: String,
        expiresInSeconds: Int,
        strongAuthLogin: Boolean
    ) {
        sessionCache.accessToken = accessToken
        sessionCache.strongAuthLogin = strongAuthLogin
        sessionTimer.scheduleLogoutAt(
            expiresInSeconds
        ) { refreshTokenOrLogOut() }
    }
}
