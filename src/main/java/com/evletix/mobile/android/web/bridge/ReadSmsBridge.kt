/*
 * Exposes a JavaScript bridge where every posted message, whatever its content, just triggers the
 * supplied start-reading callback.
 */
package com.evletix.mobile.android.web.bridge

import android.webkit.JavascriptInterface

/**
 * Lets the web view start reading sms
 */
class ReadSmsBridge(private val onStartReadSms: () -> Unit) : JavascriptBridge {
    override fun getName() = "ReadSmsBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        onStartReadSms()
    }

    companion object
}
