/*
 * Reacts to WebView page-load events by showing or hiding progress and error views through a
 * shared WidgetViewState, and keeps the WebView hidden while it loads or after it fails. Network
 * errors and main-frame HTTP errors of 400 or more go to reportLoadError, which sends an analytics
 * event, a Crashlytics exception and a delegate log. When the marketing-consent feature is on,
 * consent JavaScript from the consent SDK is injected on page start, on page finish and before
 * leaving for a non-HTTP link. Such links are parsed as intents and launched outside the WebView,
 * with a Play Store prompt when no activity can handle them.
 */
package com.evletix.mobile.android.web.model

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.components.module.DialogStyles
import com.evletix.mobile.android.web.StringIds
import com.evletix.mobile.android.web.error.LogWebViewErrorDelegate
import com.evletix.mobile.android.web.feature.WebFeature
import com.evletix.mobile.android.widgets.api.model.WidgetViewState
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.CrashlyticsAdapter
import com.evletix.mobileframework.library.logging.Log
import java.net.URISyntaxException

class WebViewClient(
    private val widgetViewState: WidgetViewState,
    private val firebaseAnalyticsController: FirebaseTracker,
    private val url: String,
    private val otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
    private val firebaseCrashlyticsAdapter: CrashlyticsAdapter = CrashlyticsAdapter(),
    private val logWebViewErrorDelegate: LogWebViewErrorDelegate = LogWebViewErrorDelegate()
) : android.webkit.WebViewClient() {

    /**
     * Exception type recorded for each load failure; it carries no message, and the details travel
     * in the analytics bundle and the delegate log.
     */
    class WebViewError : Exception()

    private fun reportLoadError(failingUrl: String?, description: String?, errorCode: Int) {
        // Log failing load as crashlytics error
        val se = WebViewError()

        firebaseAnalyticsController.logEvent(
            "web_url_load_error",
            bundleOf(
                "webViewUrl" to url,
                "failingUrl" to failingUrl,
                "description" to description,
                "errorCode" to errorCode
            )
        )

        firebaseCrashlyticsAdapter.logException(se)
        logWebViewErrorDelegate.logError(errorCode, failingUrl, description)
    }

    private fun openPlayStore(context: Context, pkgName: String?) {
        val url = "market://details?id=$pkgName"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.error("Couldn't start activity for uri $url", e)
        }
    }

    private fun injectConsentScript(view: WebView?) {
        if (FeatureToggler.isEnabled(WebFeature.MARKETING_CONSENT)) {
            // The consent string runs as script in the current page, and passing null as the
            // callback means the result is ignored.
            val consentString = otPublishersHeadlessSDK.getOTConsentJSForWebView()
            //this will ensure we instrument what user has already consented to.
            view?.evaluateJavascript("javascript:$consentString", null)
        }
    }

    fun showActivityNotFoundDialog(
        context: Context,
        packageName: String?,
        builder: AlertDialog.Builder
    ) {
        // Title, message and install label are string resource ids. Choosing install opens the
        // Play Store for packageName and then dismisses the dialog; choosing cancel only cancels
        // it.
        builder.setTitle(StringIds.activity_not_found_title)
            .setMessage(StringIds.activity_not_found_message)
            .setPositiveButton(StringIds.activity_not_found_install) { di, _ ->
                openPlayStore(context, packageName)
                di.dismiss()
            }
            .setNegativeButton(
                StringResources.cancel
            ) { di, _ ->
                di.cancel()
            }.show()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        Log.info("Webview finished loading url $url")
        // While the error state is showing, the WebView stays hidden; otherwise the finished page
        // is revealed. Progress is hidden in both cases.
        if (widgetViewState.getViewState() == WidgetViewState.ViewState.DISPLAY_ERROR) view?.visibility = View.GONE else view?.visibility = View.VISIBLE
        widgetViewState.setViewState(WidgetViewState.ViewState.HIDE_PROGRESS)

        injectConsentScript(view)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.info("Webview started loading url $url")
        // While an error is displayed, the error view stays and progress is not shown again.
        // Otherwise the error is cleared, progress is shown and the WebView stays hidden until
        // onPageFinished.
        if (widgetViewState.getViewState() != WidgetViewState.ViewState.DISPLAY_ERROR) {
            widgetViewState.setViewState(WidgetViewState.ViewState.HIDE_ERROR)
            widgetViewState.setViewState(WidgetViewState.ViewState.DISPLAY_PROGRESS)
            view?.visibility = View.GONE
        }
        injectConsentScript(view)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)

        Log.error("Webview failed to load URL $failingUrl with error description $description and error code $errorCode")

        reportLoadError(failingUrl, description, errorCode)

        // Progress is hidden before the error is shown, so with ProgressErrorViewState the last
        // state is DISPLAY_ERROR, which onPageStarted and onPageFinished check.
        widgetViewState.setViewState(WidgetViewState.ViewState.HIDE_PROGRESS)
        widgetViewState.setViewState(WidgetViewState.ViewState.DISPLAY_ERROR)
        view?.visibility = View.GONE
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // A null response gives code 0, which never passes the 400 check below.
        val code: Int = errorResponse?.statusCode ?: 0
        val url = request?.url
        val isMainFrame = request?.isForMainFrame
        Log.error("Http error received $code for $url and was for mainFrame? $isMainFrame")
        // Only main-frame responses count as page failures: a 404 for the page shows the error
        // view, while a 404 for an image is only logged.
        if (request != null && request.isForMainFrame && code >= 400) {
            widgetViewState.setViewState(WidgetViewState.ViewState.HIDE_PROGRESS)
            widgetViewState.setViewState(WidgetViewState.ViewState.DISPLAY_ERROR)
            view?.visibility = View.GONE

            reportLoadError(
                request.url?.toString() ?: "none",
                errorResponse?.reasonPhrase,
                code
            )
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Log.error("Webview received ssl error, $error")
        // The base implementation cancels the request, so this override only adds a log line.
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val requestURI = request?.url
        // A null scheme makes the comparison null rather than false, so such links fall through to
        // return false, just like http and https links, which the WebView loads itself.
        if (requestURI != null && requestURI.scheme?.startsWith("http") == false) {
            //handle other scheme
            injectConsentScript(view)
            var intent: Intent? = null
            try {
                val uri = request?.url.toString()
                // Restricted as a browser restricts a page's intent link: only browsable activities,
                // no explicit component or selector.
                intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    setComponent(null)
                    setSelector(null)
                }
                view?.context?.startActivity(intent)
                // Pass the result, true if WebView should not continue loading the URL
                return true
            } catch (e: ActivityNotFoundException) {
                Log.error("Activity not found for url ${request?.url}", e)
                // The package comes from the parsed intent and may be null for an intent that
                // names none.
                view?.context?.let {
                    showActivityNotFoundDialog(
                        it, intent?.`package`,
                        AlertDialog.Builder(it, DialogStyles.Sbg_Dialog)
                    )
                }
            } catch (e: URISyntaxException) {
                Log.error("Unable to parse url to intent ${request?.url}", e)
            }
        }
        // Reached for http and https links, for a null request and after either caught exception,
        // leaving the WebView to load the URL itself.
        return false
    }
}
