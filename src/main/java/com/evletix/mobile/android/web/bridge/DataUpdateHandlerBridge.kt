/*
 * Exposes a WebView JavaScript bridge. A posted JSON message has its "dataType" read, and each
 * plugin that accepts that type gets the "metadata" map in its own coroutine on ioContext.
 */
package com.evletix.mobile.android.web.bridge

import android.webkit.JavascriptInterface
import com.evletix.mobile.android.events.api.DataUpdateCapability
import com.evletix.mobile.android.web.extensions.parse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class DataUpdateHandlerBridge(
    private val dataUpdateHandlerPlugins: Set<DataUpdateCapability>,
    private val ioContext: CoroutineContext
) : JavascriptBridge {
    override fun getName() = "DataUpdateHandlerBridge"

    @JavascriptInterface
    override fun postMessage(message: String?) {
        val jsonObjectMap = message.parse()

        (jsonObjectMap["dataType"] as? String)?.let { dataType ->
            dataUpdateHandlerPlugins
                .filter { plugin -> plugin.canHandle(dataType) }
                .forEach { plugin ->
                    GlobalScope.launch(ioContext) {
                        // Missing or non-map metadata is passed as an empty map.
                        plugin.handleDataUpdated(jsonObjectMap["metadata"] as? Map<String, Any?> ?: emptyMap())
                    }
                }
        }
    }
}
