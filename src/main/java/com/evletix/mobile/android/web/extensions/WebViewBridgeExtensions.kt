package com.evletix.mobile.android.web.extensions

import android.webkit.WebView
import com.evletix.mobile.android.web.bridge.JavascriptBridge

/**
 * Adds a [JavascriptBridge] to the [WebView].
 */
fun WebView.addJsBridge(bridge: JavascriptBridge) {
    addJavascriptInterface(bridge, bridge.name)
}
