/*
 * Shows the terms and conditions document in an SbgWebView inside an activity. onCreate sets the
 * title and loads a fixed address that wraps the PDF in an embedded document viewer. The web
 * view's error button reloads that same address through a companion helper. Up navigation is
 * routed to the back action.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import com.evletix.mobile.android.components.web.SbgWebView
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.LayoutIds
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobileframework.android.SbgActivity

class StanlibTermsWebViewActivity : SbgActivity(LayoutIds.activity_stanlib_terms_webview) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(StringResources.stanlib_terms_and_conditions)

        val webView = findViewById<SbgWebView>(IdResources.web_view)
        val resource = "https://drive.google.com/viewerng/viewer?embedded=true&url=https://funds.example/secure/src/assets/files/forms/TermsandConditionsUnitTrustLocal.pdf"
        webView.loadPage(resource)
        webView.setErrorButtonOnClick { loadUrl(webView, resource)}
    }

    /**
     * Returning true reports the up event as handled after delegating it to onBackPressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    private companion object {
        /**
         * Holds no state; it only repeats the initial loadPage call for the retry button.
         */
        private fun loadUrl(view: SbgWebView, url: String) {
            view.loadPage(url)
        }
    }
}
