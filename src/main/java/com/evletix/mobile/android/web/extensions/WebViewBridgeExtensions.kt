package com.evletix.mobile.android.web.extensions

import android.webkit.WebView
import com.evletix.mobile.android.web.bridge.JavascriptBridge

/**
 * Adds a [JavascriptBridge] to the [WebView].
 */
fun WebView.addJsBridge(bridge: JavascriptBridge) {
    addJavascriptInterface(bridge, bridge.name)
}

/**
 * Reads a bridge message as a JSON object; a null or empty message gives an empty map.
 */
@Suppress("UNCHECKED_CAST")
fun String?.parse(): Map<String, Any?> =
    JavascriptBridge.DEFAULTS.jsonConverter.fromJson(this, Map::class.java) as Map<String, Any?>? ?: emptyMap()
