/*
 * Configures a WebView to load one URL through one of three paths: a view-model task whose
 * SessionToken result becomes a bearer header, an access token fetched for the given scopes that
 * must succeed before a session bridge is added and the page loads, or a plain load. configure
 * turns on JavaScript, installs the supplied bridges and a context bridge, and sets a Chrome
 * client that passes geolocation prompts to the event listener and file choosers to the handler.
 * Then it picks the load path. The token path and TokenCallback both drive one shared
 * WidgetViewState through its error and progress states. Companion helpers reach the view through
 * a WeakReference, so bearer loads and retries skip a WebView that has been collected.
 */
package com.evletix.mobile.android.web.model

import android.content.pm.ApplicationInfo
import android.os.Parcelable
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.adobe.marketing.mobile.Identity
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.web.api.WebViewEventListener
import com.evletix.mobile.android.web.api.WebViewInstance
import com.evletix.mobile.android.web.bridge.ContextBridge
import com.evletix.mobile.android.web.bridge.JavascriptBridge
import com.evletix.mobile.android.web.bridge.NotificationBridge
import com.evletix.mobile.android.web.bridge.ReScopedToken
import com.evletix.mobile.android.web.bridge.SessionBridge
import com.evletix.mobile.android.web.bridge.SessionTokenBridge
import com.evletix.mobile.android.web.bridge.TokenManager
import com.evletix.mobile.android.web.extensions.addJsBridge
import com.evletix.mobile.android.web.feature.WebFeature
import com.evletix.mobile.android.web.viewmodel.TaskViewModel
import com.evletix.mobile.android.web.viewmodel.async.SessionToken
import com.evletix.mobile.android.widgets.api.model.WidgetViewState
import com.evletix.mobile.android.widgets.api.model.WidgetViewState.ViewState
import com.evletix.mobileframework.android.communication.ResponseCallbackUtils
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended

import java.lang.ref.WeakReference

/**
 * firebaseTracker is not stored; it is used only to build the default WebViewClient, along with
 * viewState, url and consentSdk.
 */
class WebViewLoader(
    private val url: String,
    private val tokenScopes: List<String>,
    private val tokenManager: TokenManager,
    private val viewModel: TaskViewModel,
    private val mode: String? = null,
    private val extras: Parcelable? = null,
    private val bridges: Set<JavascriptBridge> = emptySet(),
    private val bridgeFactory: NotificationBridge.NotificationBridgeFactory? = null,
    private val tokenProvider: WebViewEventListener? = null,
    private val resultHandler: ((String) -> Unit)? = null,
    private val viewState: WidgetViewState,
    firebaseTracker: FirebaseTracker,
    private val pingContext: PingContext,
    private val consentSdk: OTPublishersHeadlessSDK,
    private val fileChooserHandler: ((ValueCallback<Array<Uri>>?) -> Unit)? = null,
    private val webViewClient: android.webkit.WebViewClient = WebViewClient(
        viewState,
        firebaseTracker,
        url,
        consentSdk
    )
) : WebViewInstance {

    override fun configure(webView: WebView) {
        // Turns on remote content debugging only for debuggable builds. The setting is static, so
        // it applies to every WebView in the process.
        webView.enableDebugging()
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true

        // When the toggle is off, DOM storage stays at the WebView's default.
        if (FeatureToggler.isEnabled(WebFeature.ENABLE_DOM_STORAGE))
            webView.settings.domStorageEnabled = true

        // Bridges are added before any loadUrl below, so the page's scripts can see them on the
        // first load.
        bridges.forEach { webView.addJsBridge(it) }

        bridgeFactory?.createBridge(webView)?.let { webView.addJsBridge(it) }

        // This weak reference is shared by ContextBridge, the retry action and the token path, so
        // none of them keeps the view alive.
        val webViewRef = WeakReference(webView)
        webView.addJsBridge(ContextBridge(webViewRef, extras))

        if (FeatureToggler.isEnabled(WebFeature.DISABLE_CACHING)) {
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // Clears any error left from an earlier attempt, because a retry runs configure again on
        // the same view.
        viewState.setViewState(ViewState.HIDE_ERROR)
        viewState.setRetryAction(createRetryAction(webViewRef))

        webView.webChromeClient = object : WebChromeClient() {

            private fun invokeCallback(
                callback: GeolocationPermissions.Callback?,
                origin: String?,
                allow: Boolean
            ) {
                // Passing false for retain means the decision applies to this prompt only and is
                // not remembered for the origin.
                callback?.invoke(
                    origin,
                    allow,
                    false
                )
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // The prompt gets no answer until the listener fires its handler. The event value
                // is cast to Boolean and used as the allow flag.
                tokenProvider?.setOnEventHandler {
                    invokeCallback(
                        callback,
                        origin,
                        it as Boolean
                    )
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning false gives WebView its default file chooser handling.
                val handler = fileChooserHandler ?: return false
                handler.invoke(filePathCallback)
                return true
            }
        }

        webView.webViewClient = webViewClient

        // The mode check comes first. For example, mode "ucount" with scopes ["a"] still goes to
        // loadDirect, and token fetching is skipped.
        when {
            mode == "ucount" -> {
                loadDirect(webView)
            }

            tokenScopes.isNotEmpty() -> {
                loadWithToken(webView, webViewRef)
            }

            else -> {
                loadStartUrl(webView)
            }
        }
    }

    private fun createRetryAction(webViewRef: WeakReference<WebView>): () -> Unit {
        // Captures this loader, so a retry reruns all of configure: bridges, clients and the
        // choice of load path.
        return { retryLoad(webViewRef, this) }
    }

    /**
     * populate [SessionTokenBridge] with listener and execute the view model task
     */
    private fun loadDirect(webView: WebView) {
        val webViewRef = WeakReference(webView)
        // The bridge gets a factory for TokenCallbacks, so the page can start token tasks with or
        // without a progress display.
        webView.addJsBridge(
            SessionTokenBridge(
                webViewRef,
                createResultListener(viewState, resultHandler),
                viewModel
            )
        )

        val successCallback = createSuccessCallback(webViewRef)
        // On success the SessionToken goes to loadWithBearerToken, which loads the URL with an
        // Authorization header.
        val callback = createCallback(viewState, resultHandler, true, successCallback)
        viewModel.startAll()
        viewModel.executeWithProgress(callback)
    }

    private fun loadStartUrl(webView: WebView) {
        // The Adobe toggle takes priority over PASSIVE_APP. If neither is on, the URL loads with
        // no extra headers.
        if (FeatureToggler.isEnabled(WebFeature.FEATURE_MCOE_ADOBE_VISITOR_ID)) {
            // Append visitor information to the URL before loading it.
            Identity.appendVisitorInfoForURL(url) { visitorId ->
                webView.post {
                    // post runs loadUrl on the WebView's UI thread, whatever thread the Identity
                    // callback arrives on. The loaded string is the URL with visitor info added.
                    webView.loadUrl(visitorId)
                }
            }
        } else if (FeatureToggler.isEnabled(FrameworkFeature.PASSIVE_APP)) {
            // Adds this header only when the passive-app feature is on.
            webView.loadUrl(
                url,
                mapOf("aws-cf-cd-zone" to "passive")
            )
        } else {
            webView.loadUrl(url)
        }
    }

    private fun createSuccessCallback(webViewRef: WeakReference<WebView>): (SessionToken) -> Unit {
        return { loadWithBearerToken(webViewRef, this, it) }
    }

    private fun loadWithToken(webView: WebView, webViewRef: WeakReference<WebView>) {
        // Progress stays visible until onTokenResult hides it, whether the token fetch succeeds or
        // fails.
        viewState.setViewState(ViewState.DISPLAY_PROGRESS)
        tokenManager.getAccessTokenFor(tokenScopes) {
            onTokenResult(
                this,
                webViewRef,
                webView,
                it
            )
        }
    }

    companion object {

        private fun loadWithBearerToken(
            webViewRef: WeakReference<WebView>,
            instance: WebViewLoader,
            result: SessionToken
        ) {
            webViewRef.get()?.let {
                // A token value of "abc" sends the header "Authorization: Bearer abc" along with
                // the same url.
                it.loadUrl(
                    instance.url,
                    mapOf("Authorization" to "Bearer ${result.value}")
                )
            }
        }

        private fun retryLoad(
            webViewRef: WeakReference<WebView>,
            instance: WebViewLoader
        ) {
            webViewRef.get()?.let {
                // Does nothing if the view has been collected. Otherwise the whole configuration
                // and load run again.
                instance.configure(it)
            }
        }

        private fun onTokenResult(
            instance: WebViewLoader,
            webViewRef: WeakReference<WebView>,
            webView: WebView,
            tokenResult: ServiceResponse<ReScopedToken>
        ) {
            // Null response data and a null access token are both treated as failure.
            val accessToken = tokenResult.data?.accessToken

            if (accessToken != null) {
                webView.addJsBridge(
                    SessionBridge(
                        webViewRef,
                        instance.tokenScopes,
                        instance.tokenManager,
                        instance.pingContext,
                        accessToken
                    )
                )
                // The session bridge is added before loading, so the page's scripts can use the
                // token on first load.
                instance.loadStartUrl(webView)
            } else {
                instance.viewState.setViewState(ViewState.DISPLAY_ERROR)
            }
            // Runs on both branches, balancing the DISPLAY_PROGRESS set in loadWithToken.
            instance.viewState.setViewState(ViewState.HIDE_PROGRESS)
        }

        private fun createCallback(
            viewState: WidgetViewState,
            resultHandler: ((String) -> Unit)?,
            withProgress: Boolean,
            success: (SessionToken) -> Unit
        ): TokenCallback {
            return TokenCallback(success, viewState, resultHandler, withProgress)
        }

        private fun WebView.enableDebugging() {
            // A nonzero result of the bitwise and means the app's debuggable flag is set.
            if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
                WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Maps a view-model task's lifecycle onto the widget state. Errors clear at start, progress
     * shows only when showProgress is true, and a successful result is passed on as a
     * SessionToken.
     */
    class TokenCallback(
        private val successCallback: (SessionToken) -> Unit,
        private val widgetViewState: WidgetViewState,
        private val resultCallback: ((String) -> Unit)?,
        private val showProgress: Boolean = true
    ) :
        ViewResponseTask.ViewResponseCallback {

        override fun onStart() {
            widgetViewState.setViewState(ViewState.HIDE_ERROR)
            if (showProgress) {
                widgetViewState.setViewState(ViewState.DISPLAY_PROGRESS)
            }
        }

        override fun onSuccess(data: Any?) {
            // The task's data must be a SessionToken, or the cast throws here.
            successCallback(data as SessionToken)
        }

        override fun onError(response: SBGResponseExtended?) {
            // Message dispatch is left to ResponseCallbackUtils. This callback itself only
            // switches state in onMessage.
            ResponseCallbackUtils.dispatchMessage(this, response)
            // The error code is forwarded when there is a response.
            response?.code?.let { resultCallback?.invoke(it) }
        }

        override fun onFinished() {
            // Progress is hidden only if onStart showed it, so calls with showProgress false never
            // touch progress.
            if (showProgress) {
                widgetViewState.setViewState(ViewState.HIDE_PROGRESS)
            }
        }

        override fun onMessage(message: String?) {
            // The message text is ignored. Any message puts the widget in its error state.
            widgetViewState.setViewState(ViewState.DISPLAY_ERROR)
        }
    }

    /**
     * Arguments arrive untyped. The first must be a Boolean and the second an (SessionToken) ->
     * Unit, or the casts fail at call time.
     */
    private fun createResultListener(
        viewState: WidgetViewState,
        resultHandler: ((String) -> Unit)?
    ): (Any, Any) -> TokenCallback {
        // showProgress becomes withProgress, so the page can run a token task without the progress
        // display.
        return { showProgress, successCallback ->
            createCallback(
                viewState,
                resultHandler,
                showProgress as Boolean,
                successCallback as (SessionToken) -> Unit
            )
        }
    }
}
