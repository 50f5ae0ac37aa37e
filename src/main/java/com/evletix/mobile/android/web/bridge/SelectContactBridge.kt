/*
 * Exposes a JavaScript bridge that reads a "type" field from each posted message and hands the
 * callback a code-and-label pair naming the contact list to open.
 */
package com.evletix.mobile.android.web.bridge

import android.webkit.JavascriptInterface
import com.evletix.mobile.android.web.extensions.parse

/**
 * Lets the web view open a contact list of the requested type
 */
class SelectContactBridge(private val openList: (Pair<Int, String>) -> Unit) : JavascriptBridge {
    /**
     * Only "phone-number" gives (0, "phone-number"); any other string, such as "address", gives
     * (1, "email").
     */
    private fun toContactType(type: String) =
        when (type) {
            "phone-number" -> 0 to type
            else -> 1 to "email"
        }

    override fun getName() = "SelectContactBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        // A message without a string "type" is dropped and openList is not called.
        val type = message.parse()["type"] as? String ?: return
        openList(toContactType(type))
    }

    companion object
}
