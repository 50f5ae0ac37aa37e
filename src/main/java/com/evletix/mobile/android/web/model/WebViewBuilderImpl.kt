/*
 * Collects page settings through chained setters and turns them into a WebViewLoader on build,
 * along with the injected token, bridge, analytics, ping and consent dependencies. Each setter
 * stores one value in a mutable field and returns the same builder, so the settings stay in place
 * for any later build call. When no view state is supplied, build wraps the progress and error
 * views in ProgressErrorViewState, which turns view-state changes into visibility changes on those
 * views.
 */
package com.evletix.mobile.android.web.model

import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.webkit.ValueCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.web.api.WebViewBuilder
import com.evletix.mobile.android.web.api.WebViewEventListener
import com.evletix.mobile.android.web.api.WebViewInstance
import com.evletix.mobile.android.web.bridge.JavascriptBridge
import com.evletix.mobile.android.web.bridge.NotificationBridge
import com.evletix.mobile.android.web.bridge.TokenManager
import com.evletix.mobile.android.web.viewmodel.TaskViewModel
import com.evletix.mobile.android.widgets.api.model.WidgetViewState
import com.evletix.mobileframework.android.ping.PingContext
import javax.inject.Provider

/**
 * A [WebViewBuilder] that creates [WebViewLoader] instances.
 */
internal class WebViewBuilderImpl(
    private val tokenViewModelProvider: Provider<@JvmSuppressWildcards Any>,
    private val additionalBridges: Set<@JvmSuppressWildcards JavascriptBridge>,
    private val notificationBridgeFactory: NotificationBridge.NotificationBridgeFactory,
    private val tokenManager: TokenManager,
    private val firebaseAnalyticsController: FirebaseTracker,
    private val pingContext: PingContext,
    private val otPublishersHeadlessSDK: OTPublishersHeadlessSDK
) : WebViewBuilder {

    private var url: String? = null
    private var accountId: String? = null
    private var extra: Parcelable? = null
    private var callback: WebViewEventListener? = null
    private var navigationStarted: ((String) -> Unit)? = null
    private var loadingView: View? = null
    private var errorView: View? = null
    private lateinit var viewState: WidgetViewState
    private var onPageFinishedCallback: ((ValueCallback<Array<Uri>>?) -> Unit)? = null
    /**
     * Hosts passed on to the loader; the list stays empty unless setAllowedHosts is called.
     */
    private var allowedDomains: List<String> = emptyList()

    override fun setPageUrl(url: String) = this.apply {
        this.url = url
    }

    /**
     * The page title is stored in accountId and reaches the loader in that position.
     */
    override fun setPageTitle(title: String?) = this.apply {
        accountId = title
    }

    override fun setEventListener(callback: WebViewEventListener?) = this.apply {
        this.callback = callback
    }

    override fun setAllowedHosts(scopes: List<String>) = this.apply {
        allowedDomains = scopes
    }

    override fun setProgressView(view: View?) = this.apply { loadingView = view }

    override fun setErrorView(view: View?) = this.apply { errorView = view }

    override fun setOnPageStarted(provider: ((String) -> Unit)?) = this.apply {
        navigationStarted = provider
    }

    override fun setExtra(extra: Parcelable?) = this.apply {
        this.extra = extra
    }

    override fun setOnPageFinished(delegate: (ValueCallback<Array<Uri>>?) -> Unit) = this.apply {
        this.onPageFinishedCallback = delegate
    }

    /**
     * Returns null when setPageUrl was never called. Otherwise each call builds a new loader from
     * the current fields and asks the provider for a value, which must be a TaskViewModel or the
     * cast throws ClassCastException.
     */
    override fun build(): WebViewInstance? {
        return url?.let {
            WebViewLoader(
                it,
                allowedDomains,
                tokenManager,
                tokenViewModelProvider.get() as TaskViewModel,
                accountId,
                extra,
                additionalBridges,
                notificationBridgeFactory,
                callback,
                navigationStarted,
                if (::viewState.isInitialized) viewState else ProgressErrorViewState(
                    loadingView,
                    errorView
                ),
                firebaseAnalyticsController,
                pingContext,
                otPublishersHeadlessSDK,
                onPageFinishedCallback
            )
        }
    }

    /**
     * Keeps only the last applied state, so progress and error share one slot: after HIDE_PROGRESS
     * and then DISPLAY_ERROR, getViewState reports DISPLAY_ERROR.
     */
    private class ProgressErrorViewState(
        private val progressView: View?,
        private val errorView: View?
    ) : WidgetViewState {

        private var state: WidgetViewState.ViewState? = null

        override fun getViewState() = state

        override fun setViewState(viewState: WidgetViewState.ViewState) {
            // A repeated state is ignored, so calling DISPLAY_PROGRESS twice changes the progress
            // view once. A null view makes the matching branch do nothing.
            if (state != viewState) {
                state = viewState
                when (state) {
                    WidgetViewState.ViewState.DISPLAY_PROGRESS -> progressView?.visibility =
                        View.VISIBLE
                    WidgetViewState.ViewState.HIDE_PROGRESS -> progressView?.visibility =
                        View.GONE
                    WidgetViewState.ViewState.DISPLAY_ERROR -> errorView?.visibility =
                        View.VISIBLE
                    WidgetViewState.ViewState.HIDE_ERROR -> errorView?.visibility =
                        View.GONE
                    else -> {}
                }
            }
        }

        /**
         * A click anywhere on the error view runs the action; without an error view, nothing is
         * registered.
         */
        override fun setRetryAction(action: () -> Unit) {
            errorView?.setOnClickListener {
                action.invoke()
            }
        }
    }
}
