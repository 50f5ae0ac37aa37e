/*
 * Serves session tokens to JavaScript: a posted message is parsed for a progress flag, the token
 * request is posted to the web view's thread, and the token is sent back through a JavaScript
 * callback. The web view is held weakly, so each step checks that it still exists and logs a
 * message instead if it is gone.
 */
package com.evletix.mobile.android.web.bridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.evletix.mobile.android.web.extensions.parse
import com.evletix.mobile.android.web.viewmodel.TaskViewModel
import com.evletix.mobile.android.web.viewmodel.async.SessionToken
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.library.logging.Log
import java.lang.ref.WeakReference

class SessionTokenBridge(
    private val webView: WeakReference<WebView>,
    private val tokenProgressListenerFactory: (
        Boolean,
        (SessionToken) -> Unit
    ) -> ViewResponseTask.ViewResponseCallback,
    private val pingTokenViewModel: TaskViewModel
) : JavascriptBridge {

    override fun getName() = "SessionBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        val payload = message.parse()
        // Native progress is shown when the flag is absent or is not a Boolean.
        var displayNativeProgress = payload["displayNativeProgress"] as? Boolean ?: true

        // Run the token request on the web view's (main) thread
        webView.get()?.post { requestSessionToken(displayNativeProgress) }
            ?: Log.debug("webview has been reclaimed not getting token")
    }

    private fun requestSessionToken(displayNativeProgress: Boolean) {
        pingTokenViewModel.apply {
            startAll()
            // The factory's listener receives the progress flag and a callback that forwards the
            // token to sendTokenToWebView.
            executeWithProgress(
                tokenProgressListenerFactory(displayNativeProgress) { sendTokenToWebView(it) }
            )
        }
    }

    private fun sendTokenToWebView(token: SessionToken) {
        // The token value goes into a quoted string argument of getSessionTokenCallback, inside a
        // javascript: URL.
        webView.get()?.loadUrl("javascript:getSessionTokenCallback(\"${token.value}\")")
            ?: Log.debug("webview has been reclaimed from callback")
    }

    companion object
}
