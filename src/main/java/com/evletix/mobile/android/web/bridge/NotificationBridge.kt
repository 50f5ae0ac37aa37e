/*
 * Routes notification requests from web pages to native handlers. The page sends JSON with a
 * notificationType and metadata, and the first handler whose type identifier matches shows the
 * notification on a view. The view is held weakly, so messages that arrive after it is collected
 * are dropped.
 */
package com.evletix.mobile.android.web.bridge

import android.view.View
import android.webkit.JavascriptInterface
import com.evletix.mobile.android.events.api.NotificationHandler
import com.evletix.mobile.android.web.extensions.parse
import java.lang.ref.WeakReference

/**
 * A bridge to implement the action handlers
 *@param notificationActionPlugins the corresponding plugins for the available action plugins
 *@param view the view passed to the notification plugins
 **/
class NotificationBridge(
    private val notificationActionPlugins: Set<NotificationHandler>,
    private val view: WeakReference<View>
) : JavascriptBridge {

    /**
     * Binds the plugin set once so that a bridge can be made for each view, each one wrapping its
     * view in a weak reference.
     */
    class NotificationBridgeFactory(
        private val notificationActionPlugins: Set<NotificationHandler>
    ) {
        fun createBridge(view: View): JavascriptBridge =
            NotificationBridge(notificationActionPlugins, WeakReference(view))
    }

    override fun getName() = "NotificationBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        val jsonMap: Map<String, Any?> = message.parse()
        val requestActionType = jsonMap["notificationType"] as? String
        val metadataObj = jsonMap["metadata"]

        val view = this.view.get()
        if (requestActionType != null && view != null) {
            // If several handlers share an identifier, only the first in the set's iteration order
            // is used. If none matches, nothing happens.
            val notificationPlugin = notificationActionPlugins.firstOrNull {
                it.getNotificationType().identifier == requestActionType
            }

            notificationPlugin?.showNotification(view, metadataObj)
                ?: return
        }
    }
}
