package com.evletix.mobile.android.web.bridge

import android.webkit.JavascriptInterface
import com.evletix.mobile.android.events.api.DeepLinkHandler
import com.evletix.mobile.android.web.extensions.parse

/**
 * A bridge to implement the deep link action handlers
 *@param deepLinkActionPlugins the corresponding plugins for the available deep link action plugins
 **/
class DeepLinkingBridge(
    private val deepLinkActionPlugins: Set<DeepLinkHandler>
) : JavascriptBridge {

    override fun getName() = "DeepLinkingBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        val jsonMap: Map<String, Any?> = message.parse()
        val requestActionType = jsonMap["actionType"] as? String
        val metadataObj = jsonMap["metadata"]

        if (requestActionType != null) {
            val deepLinkPlugin = deepLinkActionPlugins.firstOrNull {
                it.getActionType().identifier == requestActionType
            }

            deepLinkPlugin?.dispatchAction(metadataObj)
                ?: return
        }
    }
}
