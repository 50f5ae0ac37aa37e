/*
 * Starts a Discovery OAuth authorization-code sign-in and, when the redirect comes back, exchanges
 * the returned code for a bank link. getSignInIntent builds an AppAuth AuthorizationRequest with a
 * fresh random state and stores that state in a mutable field. It then wraps the request in a
 * Custom Tabs intent, or in an app store intent when no usable browser is found.
 * handleSignInResult must be called on the same instance after getSignInIntent, because it checks
 * the redirect's state parameter against the stored value before it reads the code and hands it to
 * DiscoveryRepository. Each failing step returns an ERROR or EXCEPTION ServiceResponse instead of
 * throwing.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.oauth

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.android.appstore.AppStoreIntents
import com.evletix.mobileframework.android.ping.CustomTabSessionManager
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkDiscoveryBankRequest
import com.evletix.wealth.my360.products.thirdparty.discovery.repository.DiscoveryRepository
import java.util.UUID
import javax.inject.Provider
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class DiscoveryAuthentication(
    private val serviceConfiguration: AuthorizationServiceConfiguration,
    private val discoveryContext: DiscoveryContext,
    private val authServiceProvider: Provider<AuthorizationService>,
    private val appStore: AppStoreIntents,
    private val application: Application,
    private val customTabSessionManager: CustomTabSessionManager,
    private val discoveryBankingRepository: DiscoveryRepository
) : DiscoverySignInHandler {

    /**
     * Holds the state of the most recently built request and stays null until getSignInIntent
     * runs, so a result handled before that is compared against null.
     */
    private var state: String? = null

    override fun getSignInIntent(): Intent = createSignInIntent()

    private fun createSignInIntent(): Intent {
        // Response type CODE makes the redirect carry an authorization code rather than tokens,
        // and the scope is the space-joined list from DiscoveryContext.
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfiguration,
            discoveryContext.clientId,
            ResponseTypeValues.CODE,
            Uri.parse(discoveryContext.redirectUri)
        )
            .setDisplay(null)
            .setScope(discoveryContext.scopesString)
            .setState(generateState())

        val authRequest = authRequestBuilder.build()
        // The state is read back from the built request, so the value compared later is the one
        // actually sent, and an absent state is stored as an empty string.
        state = authRequest.state ?: ""

        return createAuthorizationIntent(authRequest)
    }

    /**
     * Shows the page title and colours the toolbar with the app's primary colour, and attaches the
     * session from CustomTabSessionManager only when it returns one.
     */
    private fun buildCustomTabsIntent(): CustomTabsIntent {
        val builder = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(application, Colors.white_label_primary_color))
                    .build()
            )

        return builder.applySession(customTabSessionManager.getSession()).build()
    }

    private fun createAuthorizationIntent(authRequest: AuthorizationRequest): Intent {
        // A new AuthorizationService is obtained from the provider on every call, so a disposed
        // service is never reused by a later sign-in.
        val authService = authServiceProvider.get()
        // When browserDescriptor is null, the caller gets an app store intent instead of an authorization
        // intent.
        val authIntent = if (authService.browserDescriptor == null) {
            createFallbackIntent()
        } else {
            authService.getAuthorizationRequestIntent(authRequest, buildCustomTabsIntent())
        }
        // dispose() runs on both branches, after the intent has been created.
        authService.dispose()

        return authIntent
    }

    /**
     * A random UUID string per request, which makes each redirect's state tied to one request.
     */
    private fun generateState(): String = UUID.randomUUID().toString()

    private fun createFallbackIntent(): Intent {
        return appStore.createIntent(
            googleApp = DiscoveryAppStores.getChromeStore(),
            target = DiscoveryAppStores.getHuaweiStore()
        )
    }

    /**
     * A null uri yields a null parameter, which matches only while no state has been stored, and
     * that case then fails at the missing code check.
     */
    private fun isStateMismatch(uri: Uri?): Boolean =
        uri?.getQueryParameter("state") != state

    /**
     * Keeps the builder chain unbroken whether or not a session is available.
     */
    private fun CustomTabsIntent.Builder.applySession(
        session: CustomTabsSession?
    ): CustomTabsIntent.Builder {
        return if (session != null) setSession(session) else this
    }

    /**
     * Runs four checks in order: missing result, AppAuth error in the intent, state mismatch and
     * missing code. Each one returns early, so only a redirect that passes all four reaches the
     * repository.
     */
    override suspend fun handleSignInResult(
        result: Intent?,
        systemPrincipalIdentifier: SystemPrincipalIdentifier?,
        userControlId: String?
    ): ServiceResponse<*> {

        if (result == null) {
            return ServiceResponse<Any>(ResponseType.ERROR)
        }

        // An error that AppAuth placed in the result intent is reported as EXCEPTION, which sets
        // it apart from the ERROR returned by the other checks.
        val errorResults = AuthorizationException.fromIntent(result)

        if (errorResults != null) {
            return ServiceResponse<Any>(ResponseType.EXCEPTION)
        }

        // Fragment parameters are turned into query parameters so they can be read below
        val uri = result.dataString
            ?.replace('#', '?')
            ?.toUri()

        if (isStateMismatch(uri)) {
            return ServiceResponse<Any>(ResponseType.ERROR)
        }

        // For a redirect ending in #code=abc&state=s1, the rewrite yields ?code=abc&state=s1, so
        // authCode becomes abc once the state has matched.
        val authCode = uri?.getQueryParameter("code") ?: return ServiceResponse<Any>(ResponseType.ERROR)

        // userControlID is set only for a non-null argument, and redirectUri repeats the value
        // sent in the authorization request, as the OAuth code exchange requires.
        val request = LinkDiscoveryBankRequest().apply {
            setSystemPrincipalIdentifier(systemPrincipalIdentifier)
            authorizationCode = authCode
            userControlId?.let { this.userControlID = it }
            redirectUri = discoveryContext.redirectUri
        }

        // A null from the repository is mapped to ERROR, so the caller always gets a response.
        return discoveryBankingRepository.linkDiscoveryBank(request) ?: ServiceResponse<Any>(ResponseType.ERROR)
    }
}
