/*
 * Hands an access token to a web page: each JavaScript message leads to a call to the page's
 * getAccessTokenCallback with the token, client id and redirect URI. The first request consumes
 * the token given at construction, if there is one, and later requests ask TokenManager for a
 * token covering tokenScopes. Both paths deliver the result through the WebView's post.
 */
package com.evletix.mobile.android.web.bridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.library.communication.ServiceResponse
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

class SessionBridge(
    private val webView: WeakReference<WebView>,
    private val tokenScopes: List<String>,
    private val tokenManager: TokenManager,
    private val pingContext: PingContext,
    token: String? = null,
    private val initialToken: AtomicReference<String?> = AtomicReference(token)
) : JavascriptBridge {

    companion object {
        private fun evaluateTokenCallback(
            webView: WebView,
            tokenString: String,
            bridge: SessionBridge
        ) {
            webView.loadUrl(
                "javascript:getAccessTokenCallback({$tokenString, \"clientId\": " +
                    "\"${bridge.pingContext.clientId}\", \"redirectUri\":\"${bridge.pingContext.redirectUri}\"})"
            )
        }

        private fun onTokenResult(
            bridge: SessionBridge,
            webView: WebView,
            response: ServiceResponse<ReScopedToken>
        ) {
            // A response without data gives a null token, which the page receives as "token":
            // null.
            val token = response.data?.accessToken
            bridge.postTokenToWebView(webView, token)
        }
    }

    override fun getName() = "SessionBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        // The initial token is handed out once, later requests go through the token manager
        val webView = this.webView.get()
        if (webView != null) {
            // getAndSet makes the hand-off atomic, so even concurrent calls can receive the
            // initial token only once.
            initialToken.getAndSet(null)?.also {
                postTokenToWebView(webView, it)
                return
            }
            tokenManager.getAccessTokenFor(tokenScopes) { onTokenResult(this, webView, it) }
        } else {
            Log.debug("webView has been reclaimed not getting token")
        }
    }

    private fun postTokenToWebView(webView: WebView, token: String?) {
        // Example: abc becomes "token": "abc", which is spliced into the object literal built in
        // evaluateTokenCallback.
        val tokenString = if (token == null) "\"token\": null" else "\"token\": \"$token\""

        webView.post {
            evaluateTokenCallback(webView, tokenString, this)
        }
    }
}
