package com.evletix.wealth.start

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The start's phone's web view (a device program, not rebuilt): Robolectric's, which also keeps the address of a page
 * the app posts to ([WebView.postUrl], which Robolectric's own leaves to the framework's empty web engine), so that
 * `print` lists it. The start's Robolectric configuration names it.
 */
@Implements(WebView::class)
class StandInWebView : ShadowWebView() {
    /** The address of the page last posted to, if any. */
    var lastPostedUrl: String? = null
        private set

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        lastPostedUrl = url
    }
}
