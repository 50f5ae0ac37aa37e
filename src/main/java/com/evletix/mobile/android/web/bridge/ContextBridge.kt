/*
 * Answers any JavaScript message by calling the page's getContextCallback with a domain context
 * that is serialized to JSON once, when the bridge is built. The content of the message is
 * ignored.
 */
package com.evletix.mobile.android.web.bridge

import android.os.Parcelable
import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.lang.ref.WeakReference

class ContextBridge(
    private val webView: WeakReference<WebView>,
    domainContext: Parcelable?
) : JavascriptBridge {

    companion object {
        private fun notifyContextCallback(bridge: ContextBridge) {
            bridge.webView.get()?.let { webView ->
                webView.loadUrl("javascript:getContextCallback(${bridge.contextJson})")
            }
        }
    }

    /**
     * This is serialized eagerly, so later changes to the passed object do not reach what the page
     * receives.
     */
    private val contextJson: String = JavascriptBridge.DEFAULTS.jsonConverter.toJson(domainContext)

    override fun getName() = "ContextBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        webView.get()?.post {
            notifyContextCallback(this)
        }
    }
}
