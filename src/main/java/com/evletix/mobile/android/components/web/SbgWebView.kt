/*
 * Stacks a WebView and an error widget in one frame. A WebViewClient records main-frame load
 * errors in a flag, and when a page finishes it shows only one of the two views. loadPage clears
 * the flag before each load, and the caller supplies the error button's action.
 */
package com.evletix.mobile.android.components.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.evletix.mobile.android.components.error.ErrorWidget
import com.evletix.mobile.android.components.module.R

/**
 * A web view that shows the error widget, with its button, in place of a page that failed to load.
 */
class SbgWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val webView = WebView(context)
    private val errorWidget = ErrorWidget(context)
    /**
     * Cleared by loadPage, set by onReceivedError and read by onPageFinished.
     */
    private var failed = false

    init {
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors on images, scripts and other subresources leave the page shown.
                if (request.isForMainFrame) {
                    failed = true
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                webView.visibility = if (failed) GONE else VISIBLE
                errorWidget.visibility = if (failed) VISIBLE else GONE
            }
        }
        errorWidget.setMessage(context.getString(R.string.something_went_wrong))
        errorWidget.setButtonText(context.getString(R.string.retry))
        errorWidget.visibility = GONE
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added second, so when visible it draws over the web view.
        addView(errorWidget, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun loadPage(url: String) {
        // This is reset before loading, so an earlier failure does not hide a page that now loads.
        failed = false
        webView.loadUrl(url)
    }

    fun setErrorButtonOnClick(onClick: () -> Unit) = errorWidget.setButtonOnClick(onClick)
}
