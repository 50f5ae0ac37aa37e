package com.evletix.mobile.android.web.bridge

import android.webkit.JavascriptInterface

/**
 * This javascript bridge provides the ability for the embedded web page to indicate when it wishes to tear down
 */
class TearDownBridge(private val onTearDown: () -> Unit) : JavascriptBridge {

    override fun getName() = "TearDownBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        // Any message, even null, triggers teardown; its content is never read.
        onTearDown()
    }

    companion object
}
