/*
 * Opens the "url" string from deep-link action data in whatever activity handles ACTION_VIEW, for
 * the BROWSER action type. Data that is not a map, or has no string "url", is ignored, and a
 * missing handler activity is logged instead of thrown.
 */
package com.evletix.mobile.android.web.plugin.deeplink

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.events.api.DeepLinkingActionType
import com.evletix.mobileframework.library.logging.Log

class BrowserActionPlugin(
    private val application: Application
) : DeepLinkHandler {

    override fun getActionType(): DeepLinkingActionType = DeepLinkingActionType.BROWSER
    override fun dispatchAction(actionData: Any?) {
        val data = actionData as? Map<*, *> ?: return
        val url = data["url"] as? String ?: return
        try {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // Application context rather than from an Activity.
            val nativeBrowserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(url)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(nativeBrowserIntent)
        } catch (e: ActivityNotFoundException) {
            Log.error(BrowserActionPlugin::class.java.simpleName, "Unable to start browser activity", e)
        }
    }
}
