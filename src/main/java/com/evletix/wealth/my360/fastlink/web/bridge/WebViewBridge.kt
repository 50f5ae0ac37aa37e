/*
 * Receives JSON messages from the FastLink web page and turns them into callbacks to the host. A
 * success status or an in-progress summary status fires its own callback and marks the view to
 * stay open. Only when neither fired does an "exit" action call onTearDown, with an error code or
 * "exit" as its argument.
 */
package com.evletix.wealth.my360.fastlink.web.bridge

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.evletix.mobileframework.library.logging.Log
import com.evletix.wealth.my360.fastlink.models.PostMessages

class WebViewBridge(
    private var context: Context,
    private val onTearDown: (String) -> Unit,
    private val onSuccess: () -> Unit,
    private val inProgress: () -> Unit,
) {
    /**
     * Exposed to page JavaScript, so it runs on a WebView background thread rather than the main
     * thread.
     */
    @JavascriptInterface
    fun postMessage(messages: String?) {
        // Stays true unless a success or in-progress status was handled, and it gates the teardown
        // below.
        var keepWebViewOpen = true
        // Gson returns null for null input, so the safe calls below skip everything in that case.
        val postMessage = Gson().fromJson(messages, PostMessages::class.java)
        messages?.let { Log.debug(logTag, it) }
        // Only the first site in the list is checked.
        postMessage?.data?.sites?.get(0)?.let { site ->
            if (site.status == SUCCESS) {
                onSuccess()
                keepWebViewOpen = false
            }
            if (site.status == IN_PROGRESS && site.statusCode == CODE_IN_PROGRESS) {
                inProgress()
                keepWebViewOpen = false
            }
        }
        postMessage?.data?.action?.let {
            if (it == ACTION_EXIT && keepWebViewOpen) {
                // For example, statusCode "DATA_NOT_AVAILABLE" calls
                // onTearDown("DATA_NOT_AVAILABLE"), while an unrecognised code calls
                // onTearDown("exit").
                when (postMessage.data.sites?.get(0)?.statusCode) {
                    ERROR_GENERAL -> onTearDown(ERROR_GENERAL)
                    ERROR_DATA_NOT_AVAILABLE -> onTearDown(ERROR_DATA_NOT_AVAILABLE)
                    else -> onTearDown(ACTION_EXIT)
                }
            }
        }
    }

    val logTag: String get() = "YWebViewHandler"

    companion object {
        private const val SUCCESS = "SUCCESS"
        private const val IN_PROGRESS = "IN_PROGRESS"
        private const val CODE_IN_PROGRESS = "ACCT_SUMMARY_RECEIVED"
        private const val ACTION_EXIT = "exit"
        private const val ERROR_GENERAL = "UNEXPECTED_SITE_ERROR"
        private const val ERROR_DATA_NOT_AVAILABLE = "DATA_NOT_AVAILABLE"
    }
}
