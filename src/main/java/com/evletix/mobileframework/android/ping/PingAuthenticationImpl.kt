/*
 * Implements PingAuthenticator with two login paths that both end in exchangeCode. In the browser
 * path, createAuthIntent builds an AppAuth request and stores its code verifier, state and nonce
 * in pingStateCache. It returns either a Custom Tab intent or an app-store intent. The redirect
 * later reaches handleAuthResult, which reads and flushes those values, checks the error and state
 * parameters, and exchanges the code and id_token. In the native path, startLogin sends the
 * credentials with a fresh verifier and challenge to the repository, then exchanges the code found
 * in the returned URI. createAuthIntent must therefore precede handling of its redirect, and each
 * redirect consumes the cached values once.
 */
package com.evletix.mobileframework.android.ping

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.google.common.base.Optional
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.android.appstore.AppStoreIntents
import com.evletix.mobileframework.android.ping.internal.ExchangeCode
import com.evletix.mobileframework.android.ping.repository.CacheRepository
import com.evletix.mobileframework.android.ping.repository.ProfileSyncRepository
import com.evletix.mobileframework.android.ping.repository.createRandomUuid
import com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsActivity
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.CodeVerifierUtil

class PingAuthenticationImpl(
    private val pingAuthenticationRepository: CacheRepository,
    private val pingTokenRepository: ProfileSyncRepository,
    private val pingStateCache: PingStateCache,
    private val serviceConfiguration: AuthorizationServiceConfiguration,
    private val authServiceProvider: javax.inject.Provider<AuthorizationService>,
    private val exchangeCode: ExchangeCode,
    private val application: Application,
    private val pingContext: PingContext,
    private val appStore: AppStoreIntents,
    private val firebaseAnalyticsController: FirebaseTracker,
    private val mainContext: CoroutineContext,
    private val customTabSessionManager: CustomTabSessionManager,
    private val errorLogger: Optional<*>
) : PingAuthenticator {

    override suspend fun fetchTokens(clientSecret: List<String>) =
        pingTokenRepository.updatePreferences(pingContext.clientSecret, clientSecret)

    override fun createRegistrationIntent(): Intent =
        Intent(application, ManageDetailsActivity::class.java)

    override suspend fun handleRedirect(redirectIntent: Intent?): PingAuthenticator.AuthResult =
        handleAuthResult(redirectIntent, false)

    /**
     * The "register" target is sent as an extra authorization parameter; getSignInIntent sends
     * none.
     */
    override fun createSignInIntent(): Intent = createAuthIntent("register", null)

    override fun completeSignIn(signinIntent: Intent?, callback: PingAuthenticator.AuthCallback<PingAuthenticator.AuthResult>) {
        // The callback runs in mainContext after the redirect has been fully handled, including
        // the code exchange.
        EmptyCoroutineScope.INSTANCE.launch(mainContext) {
            callback(handleRedirect(signinIntent))
        }
    }

    override fun startLogin(
        username: String,
        password: String,
        postAuthentication: (Intent) -> Unit
    ) {
        EmptyCoroutineScope.INSTANCE.launch(mainContext) {
            val verifier = CodeVerifierUtil.generateRandomCodeVerifier()
            // The challenge derived from the verifier goes to the server together with the
            // verifier, and the captcha UUID is later passed to exchangeCode.
            val challenge = CodeVerifierUtil.deriveCodeVerifierChallenge(verifier)
            val captcha = createRandomUuid()

            val authResponse = pingAuthenticationRepository.saveUserData(
                username, password, verifier, captcha, challenge
            )

            // A response without an envelope is treated as UNKNOWN_DEFAULT and takes the error
            // branch.
            val responseType = authResponse.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            if (responseType == ResponseType.SUCCESS) {
                val data = authResponse.data as Response?
                if (data != null && data.keyValueMetadata != null) {
                    var returnedCookie = ""
                    var sdkUrl = ""
                    var codeVerifier = ""
                    // Unknown keys are ignored, and a repeated key keeps its last value. A missing
                    // "URI" leaves sdkUrl empty, and authenticateUser then reports "Invalid code".
                    data.keyValueMetadata.forEach {
                        when (it.key) {
                            "PING_COOKIE" -> returnedCookie = it.value.orEmpty()
                            "URI" -> sdkUrl = it.value.orEmpty()
                            "CODE_VERIFIER" -> codeVerifier = it.value.orEmpty()
                        }
                    }
                    pingAuthenticationRepository.clearCache(returnedCookie)
                    authenticateUser(sdkUrl, captcha, postAuthentication, codeVerifier)
                } else {
                    // A success envelope without metadata is reported like a failed call, using
                    // the server message or an empty string.
                    postAuthentication(createBiometricErrorIntent(authResponse))
                }
            } else {
                postAuthentication(createBiometricErrorIntent(authResponse))
            }
        }
    }

    override fun isSignedIn(): Boolean = pingContext.isNativeFlowEnabled

    override fun getSignInIntent(username: String?) = createAuthIntent(null, username)

    // The redirect carries its values after '#'; turning that into a query makes them readable.
    private fun parseUri(url: String) = url.replace('#', '?').toUri()

    private suspend fun authenticateUser(
        sdkUrl: String,
        captcha: String,
        postAuthentication: (Intent) -> Unit,
        codeVerifier: String
    ) {
        // getQueryParameter returns null for an absent parameter; a missing "code" or "id_token"
        // is reported to postAuthentication as an error intent.
        val uri = parseUri(sdkUrl)
        val code = uri.getQueryParameter("code")
        val segurityToken = uri.getQueryParameter("id_token")
        if (code == null || segurityToken == null) {
            // When both values are missing, only the code is named; for example "…#code=abc" alone
            // yields "Invalid id_token".
            postAuthentication(createLoginErrorIntent("Invalid ${if (code == null) "code" else "id_token"}"))
            return
        }
        // A Redirect result passes its intent to postAuthentication and a Failure is reported as an
        // error intent; a Cancelled result ends here with no callback.
        val handleAuthResult = exchangeCode(code, codeVerifier, segurityToken, captcha, true, true)
        if (handleAuthResult is PingAuthenticator.AuthResult.Redirect) {
            postAuthentication(handleAuthResult.redirectIntent)
        } else if (handleAuthResult is PingAuthenticator.AuthResult.Failure) {
            postAuthentication(createLoginErrorIntent(handleAuthResult.message))
        }
    }

    private fun createLoginErrorIntent(message: String): Intent =
        Intent().apply {
            // Uses the same extra key as createBiometricErrorIntent, so the receiver reads errors
            // from both paths in one place.
            putExtra("biometric_auth_error", message)
        }

    private fun createAuthIntent(target: String?, loginHint: String?): Intent {
        // The "code id_token" response type returns its values after '#', which is why parseUri
        // rewrites the redirect.
        val startAuthRequestBuilder = AuthorizationRequest.Builder(
            serviceConfiguration,
            pingContext.clientSecret,
            "code id_token",
            Uri.parse(pingContext.redirectUri)
        )

        val pingParamsMap = mutableMapOf<String, String>()

        target?.let {
            pingParamsMap["target"] = it
        }
        // A fresh nonce is stored before build so that setNonce reads this request's value, and
        // handleAuthResult later reads the same value back.
        pingStateCache.refreshToken = createRandomUuid()
        return startAuthRequestBuilder
            .setScope(pingContext.scopes)
            .setPrompt("login")
            .setLoginHint(if (loginHint.isNullOrEmpty()) null else loginHint)
            .setAdditionalParameters(pingParamsMap)
            .setNonce(pingStateCache.refreshToken)
            .build()
            .also {
                // The AppAuth builder generates the code verifier and state; they are cached, with
                // null stored as empty, so that the redirect can be checked against them.
                pingStateCache.accessToken = it.codeVerifier ?: ""
                pingStateCache.idToken = it.state ?: ""
            }.let { openAuthSession(it) }
    }

    private fun createBiometricErrorIntent(authResponse: ServiceResponse<*>): Intent =
        Intent().apply {
            putExtra(
                "biometric_auth_error",
                authResponse.sbgResponse?.message.orEmpty()
            )
        }

    /**
     * getSession is null until the service has connected; applySession then leaves the builder
     * unchanged.
     */
    private fun buildCustomTabsIntent() =
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(application, Colors.white_label_primary_color))
                    .build()
            )
            .applySession(customTabSessionManager.getSession())
            .build()

    private fun createAuthFailure(errorReason: String) =
        errorReason.let {
            // Every failure passes its reason to setUserId before the Failure result is returned.
            firebaseAnalyticsController.setUserId("auth failed : $it")
            PingAuthenticator.AuthResult.Failure(errorReason)
        }

    private fun openAuthSession(authRequest: AuthorizationRequest): Intent {
        // Each call gets an instance from the provider and disposes of it before returning on
        // either branch.
        val authService = authServiceProvider.get()
        // When authService.browserDescriptor is null, the caller receives an app-store intent instead of an
        // authorization intent.
        val redirectIntent = if (authService.browserDescriptor == null) {
            firebaseAnalyticsController.setUserId("chrome not installed, user prompted to download")
            createInstallBrowserIntent()
        } else {
            firebaseAnalyticsController.setUserId("ping webview session starting")
            authService.getAuthorizationRequestIntent(authRequest, buildCustomTabsIntent())
        }
        authService.dispose()
        return redirectIntent
    }

    private fun createInstallBrowserIntent(): Intent =
        appStore.createIntent(BrowserProviders.getChromeBrowser(), BrowserProviders.getHuaweiBrowser())


    private fun isUserCancelled(dataIntent: Intent): Boolean = try {
        // A malformed exception extra makes fromIntent throw; this is logged and treated as not
        // cancelled, so the redirect is still parsed.
        AuthorizationException.fromIntent(dataIntent) == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW
    } catch (e: IllegalArgumentException) {
        Log.error("Error parsing exception", e)
        false
    }

    @Suppress("ReturnCount", "LongMethod")
    private suspend fun handleAuthResult(
        dataIntent: Intent?,
        isRegistration: Boolean
    ): PingAuthenticator.AuthResult {
        // The values are read before the flush, and the flush runs on every path; a second
        // redirect for the same request therefore meets cleared values and fails the state check.
        val gCodeVerifier = pingStateCache.accessToken
        val gState = pingStateCache.idToken
        val nonce = pingStateCache.refreshToken
        pingStateCache.flush()
        // No result intent, for example when the tab was closed without a redirect, counts as a
        // cancel, not a failure.
        if (dataIntent == null) {
            firebaseAnalyticsController.setUserId("user cancelled auth flow")
            return PingAuthenticator.AuthResult.Cancelled
        }

        if (isUserCancelled(dataIntent)) {
            firebaseAnalyticsController.setUserId("user cancelled auth flow")
            return PingAuthenticator.AuthResult.Cancelled
        }

        // A missing dataString skips this block and ends in the "Null URI" failure below.
        dataIntent.dataString?.let { data ->

            parseUri(data)?.let { uri ->
                val errorReason = uri.getQueryParameter("error")

                authServiceProvider.get().let {
                    val packageInfo = it.browserDescriptor
                    val version = packageInfo?.let { "${packageInfo.packageName}_v${packageInfo.version}" }
                    it.dispose()
                    mapOf(
                        "custom_tab" to version,
                        "error" to errorReason,
                        "returned_state" to uri.getQueryParameter("state"),
                        "expected_state" to gState,
                        "code" to uri.getQueryParameter("code"),
                        "id_token" to uri.getQueryParameter("id_token")
                    )
                }
                val code = "code"
                // An error parameter from the server is reported before the state is checked.
                if (errorReason != null) {
                    Log.error("Authentication failed; $errorReason")
                    return createAuthFailure(errorReason)
                }

                val state = uri.getQueryParameter("state")
                // The comparison also fails if the cache was already flushed; for example, a
                // cached "" against a returned "xyz" mismatches.
                if (state != gState) {
                    Log.error("Authentication failed; state mismatch")
                    return createAuthFailure("State variable mismatch")
                }

                val authCode = uri.getQueryParameter(code)
                val idToken = uri.getQueryParameter("id_token")

                // Blank values count as missing, so "code=&id_token=t" takes the error path.
                if (!authCode.isNullOrBlank() && !idToken.isNullOrBlank()) {
                    // Passes the cached verifier and nonce; the registration flag is false when
                    // called through handleRedirect.
                    return exchangeCode(
                        authCode,
                        gCodeVerifier,
                        idToken,
                        nonce,
                        isRegistration
                    )
                }

                // For example, a present id_token with no code gives "Invalid code"; when both are
                // missing, the code is named.
                val e = "Invalid ${if (authCode.isNullOrBlank()) code else "id_token"}"
                Log.error(e)
                return createAuthFailure(e)
            }
        }

        Log.error("Null URI")
        return createAuthFailure("Null URI")
    }

    /**
     * Keeps the builder chain intact when no session has been cached yet.
     */
    private fun CustomTabsIntent.Builder.applySession(session: CustomTabsSession?) = apply {
        session?.let { setSession(it) }
    }
}
