/*
 * Shows a web page in a full-screen SbgWebView, with the title and URL read from the launching
 * intent's extras. The page loads once in onCreate, and the view's error button reloads the same
 * URL.
 */
package com.evletix.mobileframework.android.ping.ui.web

import android.os.Bundle
import com.evletix.mobile.android.components.web.SbgWebView
import com.evletix.mobileframework.android.R
import com.evletix.mobileframework.android.SbgActivity

internal class PingWebViewActivity : SbgActivity(R.layout.activity_ping_web_view) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(intent.getStringExtra(EXTRA_TITLE))
        // A missing URL extra becomes an empty string, so loadPage never receives null.
        val destinationUrl = intent.getStringExtra(EXTRA_DESTINATION_URL).orEmpty()
        val webView = findViewById<SbgWebView>(R.id.ping_web_view)
        webView.loadPage(destinationUrl)
        webView.setErrorButtonOnClick { loadDestination(webView, destinationUrl) }
    }

    private fun loadDestination(webView: SbgWebView, destinationUrl: String) {
        webView.loadPage(destinationUrl)
    }

    /**
     * The toolbar up arrow runs the back action and is reported as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val EXTRA_TITLE = "TITLE"
        private const val EXTRA_DESTINATION_URL = "DESTINATION_URL"
    }
}
