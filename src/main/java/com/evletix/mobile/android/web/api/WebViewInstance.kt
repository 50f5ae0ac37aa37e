package com.evletix.mobile.android.web.api

import android.webkit.WebView

/**
 * A configured page that loads itself into a WebView.
 */
interface WebViewInstance {
    fun configure(webView: WebView)
}
